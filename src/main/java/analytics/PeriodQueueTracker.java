/*
 * Tracks the player's queued media periods and its playing, reading and current ones, and maps
 * each tracked period to a timeline that contains it. findCurrentPeriod matches the player's
 * current period uid and ad position against the queue. updateTimelines rebuilds the map from the
 * current fields, so callers must set queue and the period fields before calling it.
 */
package analytics;

import androidx.media3.common.C;
import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import java.util.HashMap;
import java.util.List;
import media.PlayerApi;
import media.TimelinePeriod;
import source.PeriodId;

/** The player's queue of media periods and the one playing now (media3 DefaultAnalyticsCollector's MediaPeriodQueueTracker). */
public final class PeriodQueueTracker {
    public final TimelinePeriod period = new TimelinePeriod();
    public final HashMap<PeriodId, Timeline> timelines = new HashMap<>();
    public List queue = java.util.Collections.emptyList();
    public PeriodId currentPeriod;
    public PeriodId playingPeriod;
    public PeriodId readingPeriod;

    /** The queued period the player is in now (playing when the queue is empty), or null. */
    public static PeriodId findCurrentPeriod(PlayerApi player, List queue, PeriodId playing, TimelinePeriod period) {
        Timeline timeline = player.currentTimeline();
        // An empty timeline has no periods, so nothing can match.
        if (timeline.isEmpty()) return null;
        Object uid = timeline.getUidOfPeriod(player.real.getCurrentPeriodIndex());
        for (Object id : queue) {
            if (matches((PeriodId) id, uid, player.real)) return (PeriodId) id;
        }
        // The playing period is a fallback only when the queue is empty; a non-empty queue with no
        // match gives null.
        return queue.isEmpty() && playing != null && matches(playing, uid, player.real) ? playing : null;
    }

    private static boolean matches(PeriodId id, Object uid, Player player) {
        if (!id.real.periodUid.equals(uid)) return false;
        // During an ad, the id must name the same ad group and ad index; outside ads, an ad id
        // never matches.
        return player.isPlayingAd()
                ? id.real.adGroupIndex == player.getCurrentAdGroupIndex() && id.real.adIndexInAdGroup == player.getCurrentAdIndexInAdGroup()
                : !id.real.isAd();
    }

    /** Records the timeline of each tracked period that the timeline holds. */
    public void updateTimelines(Timeline timeline) {
        timelines.clear();
        for (Object id : queue) add((PeriodId) id, timeline);
        add(playingPeriod, timeline);
        add(readingPeriod, timeline);
        add(currentPeriod, timeline);
    }

    private void add(PeriodId id, Timeline timeline) {
        // Skips null ids and ids whose uid the timeline lacks, which getIndexOfPeriod reports as
        // INDEX_UNSET.
        if (id != null && timeline.getIndexOfPeriod(id.real.periodUid) != C.INDEX_UNSET) timelines.put(id, timeline);
    }
}

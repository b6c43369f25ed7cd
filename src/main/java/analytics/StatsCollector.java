/*
 * Keeps two raw maps of per-session totals and a Sessions object that turns a timeline and a
 * period into a media3 session key.
 */
package analytics;

import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.analytics.DefaultPlaybackSessionManager;
import java.util.HashMap;
import source.PeriodId;

/** Byte and time totals per playback session (media3's PlaybackStatsListener). */
public final class StatsCollector {
    public final HashMap byteTotals = new HashMap();
    public final HashMap timeTotals = new HashMap();
    public final Sessions sessionManager = new Sessions();

    /** media3's DefaultPlaybackSessionManager: the session key of a period. */
    public static final class Sessions {
        public final DefaultPlaybackSessionManager real = new DefaultPlaybackSessionManager();

        public String sessionKey(Timeline timeline, PeriodId periodId) {
            // Unwraps the PeriodId to media3's id, so a null periodId throws a
            // NullPointerException here.
            return real.getSessionForMediaPeriodId(timeline, periodId.real);
        }
    }
}

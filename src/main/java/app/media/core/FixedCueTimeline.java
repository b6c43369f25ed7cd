/*
 * Cue groups indexed by start time. The constructor sorts the entries, getIndex finds the next
 * event after a time, and getCues returns the group in effect at a time.
 */
package app.media.core;

import androidx.media3.common.util.Util;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A timeline over a fixed list of TimedCues, one event at each start time (media3's CuesWithTimingSubtitle). */
public final class FixedCueTimeline implements CueTimeline {
    public final long[] timesUs;
    public final List<List> cues = new ArrayList<>();

    public FixedCueTimeline(List timed) {
        ArrayList<TimedCues> sorted = new ArrayList<>(timed);
        // The sort is stable, so entries sharing a start time keep their input order.
        Collections.sort(sorted, (a, b) -> Long.compare(a.startTimeUs, b.startTimeUs));
        timesUs = new long[sorted.size()];
        for (int i = 0; i < timesUs.length; i++) {
            timesUs[i] = sorted.get(i).startTimeUs;
            cues.add(sorted.get(i).cues);
        }
    }

    @Override
    public int getIndex(long timeUs) {
        // Finds the first start strictly after timeUs. With times 0, 1000 and 5000, a timeUs of
        // 1000 gives 2, and 6000 gives 3, which becomes -1.
        int index = Util.binarySearchCeil(timesUs, timeUs, false, false);
        return index < timesUs.length ? index : -1;
    }

    @Override
    public long getTimeUs(int index) {
        return timesUs[index];
    }

    @Override
    public List getCues(long timeUs) {
        // Finds the last start at or before timeUs. A timeUs of 1000 gives index 1, while a time
        // before 0 gives -1 and so no cues.
        int index = Util.binarySearchFloor(timesUs, timeUs, true, false);
        return index == -1 ? Collections.emptyList() : cues.get(index);
    }

    @Override
    public int getEventCount() {
        return timesUs.length;
    }
}

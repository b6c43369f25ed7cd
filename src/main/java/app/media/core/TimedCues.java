/*
 * Immutable group of cues with a start time and duration in microseconds, holding the cues as an
 * immutable list. endTimeUs is start plus duration when both are known, otherwise TIME_UNSET; for
 * example, 2,000,000 plus 500,000 gives 2,500,000.
 */
package app.media.core;

import androidx.media3.common.C;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class TimedCues {

    public final long durationUs;
    public final long endTimeUs;
    public final ImmutableList cues;
    public final long startTimeUs;

    public TimedCues(long startTimeUs, long durationUs, List list) {
        this.cues = ImmutableList.copyOf(list);
        this.startTimeUs = startTimeUs;
        this.durationUs = durationUs;
        long endTimeUs;
        if (startTimeUs != C.TIME_UNSET && durationUs != C.TIME_UNSET) {
            endTimeUs = startTimeUs + durationUs;
        }
        else {
            endTimeUs = C.TIME_UNSET;
        }
        this.endTimeUs = endTimeUs;
    }
}

/*
 * Pairs an array of times with a cue list; neither is copied, so the caller's objects are shared.
 */
package app.cues;

import java.util.List;

/** Cues with the times they are shown at, in microseconds. */
public final class TimedCue {
    public final long[] times;
    public final List cues;

    public TimedCue(long[] times, List cues) {
        this.times = times;
        this.cues = cues;
    }
}

/*
 * Time-indexed view of cue events: lookup by time, event times, active cues, and count.
 */
package app.media.core;

import java.util.List;

public interface CueTimeline {
    int getIndex(long timeUs);
    long getTimeUs(int index);
    List getCues(long timeUs);
    int getEventCount();
}

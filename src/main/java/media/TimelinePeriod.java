/*
 * A single period instance, created once, for timeline lookups to fill in place.
 */
package media;

import androidx.media3.common.Timeline;

/** media3's Timeline.Period, reused for lookups. */
public final class TimelinePeriod {
    public final Timeline.Period real = new Timeline.Period();
}

/*
 * An immutable pair of a Timeline and the PeriodId an event belongs to, both set once in the
 * constructor.
 */
package analytics;

import androidx.media3.common.Timeline;
import source.PeriodId;

/** When an analytics event happened: its timeline and period (media3's AnalyticsListener.EventTime). */
public final class EventInfo {
    public final Timeline timeline;
    public final PeriodId periodId;

    public EventInfo(Timeline timeline, PeriodId periodId) {
        this.timeline = timeline;
        this.periodId = periodId;
    }
}

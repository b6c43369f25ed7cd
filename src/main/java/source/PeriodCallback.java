/*
 * Extends LoadCallback with onEventReceived, which is called with the prepared Period.
 */
package source;

/** Told a period is prepared (media3's MediaPeriod.Callback). */
public interface PeriodCallback extends LoadCallback {
    void onEventReceived(Period period);
}

/*
 * Fixes the window index and period id at construction, so every event sent through one target
 * refers to the same window and period.
 */
package drm;

import source.PeriodId;

/** The window and period DRM events are about (media3's DrmSessionEventListener.EventDispatcher). */
public final class EventTarget {
    public final int windowIndex;
    public final PeriodId periodId;

    public EventTarget(int windowIndex, PeriodId periodId) {
        this.windowIndex = windowIndex;
        this.periodId = periodId;
    }
}

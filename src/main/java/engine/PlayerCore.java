/*
 * Both fields point at the same AnalyticsHub, so the collector and the listener can never differ.
 */
package engine;

import analytics.AnalyticsHub;

/** The player and its analytics collector (media3's ExoPlayerImpl / MediaSourceList listener). */
public class PlayerCore {
    public final AnalyticsHub analytics;
    public final Object analyticsListener;

    public PlayerCore(AnalyticsHub analytics) {
        this.analytics = analytics;
        this.analyticsListener = analytics;
    }
}

/*
 * Holds a media3 DefaultAnalyticsCollector on the default clock, a PeriodQueueTracker and a
 * player, and forwards DRM session manager errors from SessionEventListener to the collector.
 */
package analytics;

import androidx.media3.common.util.Clock;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import drm.SessionEventListener;
import media.PlayerApi;
import source.PeriodId;

/** media3's DefaultAnalyticsCollector, with the period queue it tracks and the player it reads. */
public class AnalyticsHub implements SessionEventListener {
    public final DefaultAnalyticsCollector real = new DefaultAnalyticsCollector(Clock.DEFAULT);
    public final PeriodQueueTracker queueTracker = new PeriodQueueTracker();
    public PlayerApi player;

    @Override
    public void onManagerError(int windowIndex, PeriodId periodId, Exception error) {
        // Unwraps the PeriodId to media3's own id, passing null through when no period is given.
        real.onDrmSessionManagerError(windowIndex, periodId == null ? null : periodId.real, error);
    }
}

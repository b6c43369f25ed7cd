/*
 * One callback that receives the window index, the period and the error of a DRM manager failure.
 */
package drm;

import source.PeriodId;

/** Told of DRM session manager errors (media3's DrmSessionEventListener). */
public interface SessionEventListener {
    void onManagerError(int windowIndex, PeriodId periodId, Exception error);
}

/*
 * Wraps one media3 MediaPeriodId in the real field, which is set once at construction.
 */
package source;

import androidx.media3.exoplayer.source.MediaSource;

/** media3's MediaSource.MediaPeriodId. */
public class PeriodId {
    public final MediaSource.MediaPeriodId real;

    public PeriodId(MediaSource.MediaPeriodId real) {
        this.real = real;
    }
}

/*
 * Wraps one media3 LoadEventInfo so that it can be handed on unchanged as real.
 */
package app.source;

import androidx.media3.exoplayer.source.LoadEventInfo;

/** media3's LoadEventInfo. */
public class LoadInfo {
    public final LoadEventInfo real;

    public LoadInfo(LoadEventInfo real) {
        this.real = real;
    }
}

/*
 * Pairs a loader with the last load error. The error starts null, and callers store the latest
 * failure in it.
 */
package loading;

import androidx.datastore.preferences.protobuf.PlaybackLoadException;
import androidx.media3.exoplayer.upstream.Loader;

/** A manifest load: its loader and the last load error (media3's manifest LoaderErrorThrower). */
public class LoadTask {
    public final Loader loader;
    public PlaybackLoadException loadError;

    public LoadTask(Loader loader) {
        this.loader = loader;
    }
}

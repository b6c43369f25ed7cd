/*
 * Callbacks for a Loadable's lifecycle. onLoadError returns the LoadErrorAction that decides what
 * follows, and only onLoadStarted has an empty default.
 */
package app.playback;

import androidx.media3.exoplayer.upstream.Loader.LoadErrorAction;
import java.io.IOException;

public interface LoadCallback {
    public void onLoadCanceled(Loadable source, long now, long msd, boolean messageType);

    public void onLoadCompleted(Loadable source, long now, long msd);

    public default void onLoadStarted(Loadable source, long now, long msd, int retryCount) {}

    public LoadErrorAction onLoadError(
            Loadable source, long now, long msd, IOException e, int retryCount);
}

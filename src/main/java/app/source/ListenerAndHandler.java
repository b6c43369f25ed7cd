/*
 * Pairs a media source listener with the handler whose thread its callbacks must run on, so an
 * event can be posted to each listener on that listener's own thread.
 */
package app.source;

import android.os.Handler;
import androidx.media3.exoplayer.source.MediaSourceEventListener;

/** A media source listener and the handler it is called on. */
public final class ListenerAndHandler {
    public final Handler handler;
    public final MediaSourceEventListener listener;

    public ListenerAndHandler(Handler handler, MediaSourceEventListener listener) {
        this.handler = handler;
        this.listener = listener;
    }
}

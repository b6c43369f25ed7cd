/*
 * A future that completes with the MediaPlayer only after both setController and onAccepted have
 * been called, in either order; onRejected fails it instead. Both success paths go through
 * maybeSetResult, so whichever call comes second sets the result. setController also registers a
 * hook on the handler's looper that releases the player if the future is cancelled.
 */
package session;

import android.os.Handler;
import android.os.Looper;
import com.google.common.util.concurrent.AbstractFuture;
import java.util.concurrent.TimeUnit;

/** media3 MediaControllerHolder: the controller future, done once the controller is set and the session accepted it. */
public class PlaybackHandler extends AbstractFuture<Object> implements analytics.AppAnalytics {
    private final Handler handler;
    private MediaPlayer controller;
    private boolean accepted;

    public PlaybackHandler(Looper looper) {
        handler = new Handler(looper);
    }

    public void setController(MediaPlayer player) {
        controller = player;
        maybeSetResult();
        // When the future completes, the check is posted to the handler's looper, and the player
        // is released only if that completion was a cancellation.
        addListener(() -> {
            if (isCancelled()) player.release();
        }, handler::post);
    }

    public void onAccepted() {
        accepted = true;
        maybeSetResult();
    }

    public void onRejected(Throwable cause) {
        // Fails the future; a later accept and setController cannot override this, since
        // AbstractFuture keeps its first outcome.
        setException(cause);
    }

    // Waits at most the given time; a failure, a timeout or an interrupt is rethrown unchecked, as Kotlin callers see it.
    @Override
    public Object get(long timeout, TimeUnit unit) {
        try {
            return super.get(timeout, unit);
        } catch (Exception e) {
            // A timeout, an interruption and a failure all arrive wrapped in the same unchecked
            // exception, so callers can tell them apart only by its cause.
            throw new IllegalStateException(e);
        }
    }

    private void maybeSetResult() {
        // Example: onAccepted first sets accepted while controller is null, so nothing happens;
        // setController then finds both set and completes the future.
        if (controller != null && accepted) set(controller);
    }
}

/*
 * Connects a media3 MediaController asynchronously and forwards playback calls to it once
 * connected. The constructor starts buildAsync; when the future completes it either stores a
 * ControllerImpl and tells the PlaybackHandler the session accepted, or reports the failure
 * through onRejected. Most forwarding methods dereference controller directly, so they must run
 * only after acceptance, which ensureInitialized checks along with the calling looper. release
 * works in either state: it releases the connected controller or the pending connection.
 */
package session;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.common.util.BitmapLoader;
import androidx.media3.session.MediaController;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;
import java.util.ArrayList;
import java.util.List;
import media.MediaItemData;
import androidx.media3.common.MediaMetadata;

/**
 * media3 MediaController, connected to a session.
 */
public class MediaPlayer {
    /**
     * Application looper the controller was built with; ensureInitialized compares the calling
     * thread's looper against it.
     */
    private final Looper looper;
    private final ListenableFuture<MediaController> connecting;
    /**
     * Null until the connection future succeeds; with directExecutor it is set on whichever thread
     * completes that future.
     */
    public ControllerImpl controller;

    public MediaPlayer(Context context, MediaConnection token, Bundle hints, MediaController.Listener listener,
            Looper looper, PlaybackHandler holder, Object bitmapLoader) {
        this.looper = looper;
        MediaController.Builder builder = new MediaController.Builder(context, token.token)
                .setConnectionHints(hints).setListener(listener).setApplicationLooper(looper);
        // Any other object, null included, is ignored, and media3's default bitmap loader is used.
        if (bitmapLoader instanceof BitmapLoader) builder.setBitmapLoader((BitmapLoader) bitmapLoader);
        connecting = builder.buildAsync();
        connecting.addListener(() -> {
            try {
                // Assigned before onAccepted, so a future completed by that call hands out a
                // player whose controller is already set.
                controller = new ControllerImpl(Futures.getDone(connecting));
                holder.onAccepted();
            } catch (Exception e) {
                // The cause of getDone's ExecutionException is passed on; an exception with no
                // cause is passed unchanged.
                holder.onRejected(e.getCause() != null ? e.getCause() : e);
            }
        }, MoreExecutors.directExecutor());
    }

    /** Calls must come from the application looper, and the controller must be connected. */
    public final void ensureInitialized() {
        // The thread is checked first, so a call from the wrong thread fails with that message
        // even before connection.
        if (Looper.myLooper() != looper) {
            throw new IllegalStateException("MediaController method is called from a wrong thread.");
        }
        if (controller == null) throw new IllegalStateException("MediaController is not connected.");
    }

    public final Player getPlayer() {
        // Unlike the other accessors this one tolerates no connection and returns null instead of
        // throwing.
        return controller == null ? null : controller.real;
    }

    public final MediaMetadata getMediaMetadata() {
        return controller.real.getMediaMetadata();
    }

    public final boolean isPlaying() {
        return controller.real.isPlaying();
    }

    public final int getCurrentMediaItemIndex() {
        return controller.real.getCurrentMediaItemIndex();
    }

    public final void prepare() {
        controller.real.prepare();
    }

    public final void seekToDefaultPosition(int mediaItemIndex) {
        controller.real.seekToDefaultPosition(mediaItemIndex);
    }

    public final void play() {
        controller.real.play();
    }

    public final void stop() {
        controller.real.stop();
    }

    public final void addListener(Player.Listener listener) {
        controller.real.addListener(listener);
    }

    public final void setMediaItems(List<MediaItemData> items) {
        // Unwraps each MediaItemData into its media3 MediaItem, keeping the input order.
        List<MediaItem> list = new ArrayList<>(items.size());
        for (MediaItemData item : items) list.add(item.real);
        controller.real.setMediaItems(list);
    }

    public final void release() {
        // Before connection the pending future is released instead, which releases the controller
        // if it connects later.
        if (controller != null) controller.real.release();
        else MediaController.releaseFuture(connecting);
    }
}

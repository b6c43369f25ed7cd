/*
 * Implementations hold their event's arguments and replay them into each listener they are given.
 */
package app.tasks;

import androidx.media3.exoplayer.source.MediaSourceEventListener;

/** An event sent to one media source listener. */
public interface ListenerAction {
    void sendTo(MediaSourceEventListener listener);
}

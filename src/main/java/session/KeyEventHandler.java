/*
 * Pairs an untyped session with a mutable slot for one pending key event, null until set.
 */
package session;

import android.view.KeyEvent;

/** A media key waiting for its session (media3 MediaSessionImpl's MediaPlayPauseKeyHandler). */
public final class KeyEventHandler {
    public final Object session;
    public KeyEvent pendingEvent;

    public KeyEventHandler(Object session) {
        this.session = session;
    }
}

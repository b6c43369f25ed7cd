/*
 * Holds an untyped stub and a handler, and clamps a requested item index against the player's
 * current timeline.
 */
package session;

import androidx.media3.session.MediaSession.ControllerInfo;

/** The session side of a controller command and the handler it runs on (media3's MediaSessionImpl). */
public class SessionImpl {
    public final Object stub;
    public final android.os.Handler handler;

    public SessionImpl(Object stub, android.os.Handler handler) {
        this.stub = stub;
        this.handler = handler;
    }

    /** The item index a controller asked for, kept within the player's timeline. */
    public int resolveIndex(ControllerInfo controller, SessionPlayer player, int index) {
        int count = player.getCurrentTimeline().getWindowCount();
        // An empty timeline passes the index through unchanged; otherwise large values are capped,
        // e.g. index 7 with 5 windows gives 4. Negative indexes are not raised.
        return count == 0 ? index : Math.min(index, count - 1);
    }
}

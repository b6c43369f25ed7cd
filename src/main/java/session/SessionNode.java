/*
 * Stands for the platform-session side of a media session. Its controller registry is built with
 * no session, so its list is always empty. The no-argument constructor leaves compatSession null;
 * the other wraps a platform MediaController, built on the session's platform token, in a compat
 * adapter.
 */
package session;

import android.content.Context;
import androidx.media3.session.MediaSession;

/**
 * media3 MediaSessionLegacyStub: the platform-session side. Its controllers are already listed by the
 * session's stub, so its registry is empty; compatSession reaches the platform controller for media buttons.
 */
public class SessionNode {
    public final ControllerRegistry registry = new ControllerRegistry(null);
    public final CompatSession compatSession;

    public SessionNode() {
        compatSession = null;
    }

    public SessionNode(Context context, MediaSession session) {
        compatSession = new CompatSession(new compat.SessionAdapter(
                new android.media.session.MediaController(context, session.getPlatformToken())));
    }

    public static final class CompatSession {
        public final Object adapter;

        CompatSession(Object adapter) {
            this.adapter = adapter;
        }
    }
}

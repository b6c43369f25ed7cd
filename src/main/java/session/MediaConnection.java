/*
 * Builds a media3 SessionToken for a session service component, plus a Capabilities view of that
 * token; MediaPlayer reads token to build its controller.
 */
package session;

import android.content.ComponentName;
import android.content.Context;
import androidx.media3.session.SessionToken;

/** media3 SessionToken for a session service. */
public final class MediaConnection {
    public final SessionToken token;
    public final Capabilities capabilities;

    public MediaConnection(Context context, ComponentName service) {
        token = new SessionToken(context, service);
        capabilities = new Capabilities(token);
    }

    /** Whether the token names a legacy (media-compat) session, which needs a bitmap loader of its own. */
    public static final class Capabilities {
        private final SessionToken token;

        Capabilities(SessionToken token) {
            this.token = token;
        }

        /**
         * Compares instead of testing equality, so both legacy types, 100 and 101, give true,
         * while media3's own session, session service and library service types are below 100 and
         * give false.
         */
        public boolean isEnabled() {
            // SessionToken.TYPE_SESSION_LEGACY (100) and TYPE_BROWSER_SERVICE_LEGACY (101)
            return token.getType() >= 100;
        }
    }
}

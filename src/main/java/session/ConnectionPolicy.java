/*
 * A MediaController.Listener that overrides none of the interface's default methods, so every
 * callback keeps media3's default handling; kind is stored as given.
 */
package session;

import androidx.media3.session.MediaController;

/** media3 MediaController.Listener with the default behaviour (the int told merged lambdas apart). */
public final class ConnectionPolicy implements MediaController.Listener {
    public final int kind;

    public ConnectionPolicy(int kind) {
        this.kind = kind;
    }
}

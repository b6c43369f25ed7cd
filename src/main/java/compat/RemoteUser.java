/*
 * Keeps a controller's RemoteUserInfo in the public field real, which is set once in the
 * constructor and never replaced.
 */
package compat;

import androidx.media.MediaSessionManager;

/** androidx.media's MediaSessionManager.RemoteUserInfo of a controller. */
public final class RemoteUser {
    public final MediaSessionManager.RemoteUserInfo real;

    public RemoteUser(MediaSessionManager.RemoteUserInfo real) {
        this.real = real;
    }
}

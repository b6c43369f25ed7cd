/*
 * Immutable wrapper around one connected controller's ControllerInfo;
 * MediaSessionImpl.isSystemUiController reads its package name.
 */
package session;

import androidx.media3.session.MediaSession;

/** media3 MediaSession.ControllerInfo of a connected controller. */
public final class MediaItemNode {
    public final MediaSession.ControllerInfo info;

    public MediaItemNode(MediaSession.ControllerInfo info) {
        this.info = info;
    }
}

/*
 * Snapshots a session's connected controllers into an immutable list of MediaItemNode wrappers; a
 * null session yields an empty list instead of failing.
 */
package session;

import androidx.media3.session.MediaSession;
import com.google.common.collect.ImmutableList;

/** The controllers connected to a session, as MediaItemNode entries (empty when no session is given). */
public final class ControllerRegistry {
    private final MediaSession session;

    public ControllerRegistry(MediaSession session) {
        this.session = session;
    }

    public ImmutableList<MediaItemNode> list() {
        // Each call builds a fresh list, so later connections or disconnections never change a
        // list already returned.
        ImmutableList.Builder<MediaItemNode> b = ImmutableList.builder();
        if (session != null) {
            for (MediaSession.ControllerInfo info : session.getConnectedControllers()) b.add(new MediaItemNode(info));
        }
        return b.build();
    }
}

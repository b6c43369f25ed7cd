package session;

import androidx.media3.session.MediaSession;

/**
 * media3 MediaSessionImpl's controller lists: g the session stub's controllers, h the legacy stub's,
 * f() an extra source (none here), z whether system UI controllers are skipped (n tells them).
 */
public class MediaSessionImpl {
    public final MediaSession session;
    public final SessionStub g;
    public final SessionNode h;
    public boolean z;

    public MediaSessionImpl(MediaSession session) {
        this.session = session;
        g = new SessionStub(session);
        h = new SessionNode();
    }

    public ItemSource f() {
        return null;
    }

    public static boolean n(MediaItemNode node) {
        return "com.android.systemui".equals(node.info.getPackageName());
    }
}

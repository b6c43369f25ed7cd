package session;

import androidx.media3.session.MediaSession;

/** media3 MediaSessionStub: the controllers connected through media3's own binder. */
public class SessionStub extends ItemSource {
    public SessionStub(MediaSession session) {
        super(new ControllerRegistry(session));
    }
}

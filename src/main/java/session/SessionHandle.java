/*
 * Pairs a media3 library session with a MediaSessionImpl created for it at construction, so each
 * handle owns its own controller bookkeeping.
 */
package session;

import androidx.media3.session.MediaLibraryService;

/** media3 MediaLibrarySession with its controller bookkeeping. */
public final class SessionHandle {
    public final MediaLibraryService.MediaLibrarySession session;
    public final MediaSessionImpl impl;

    public SessionHandle(MediaLibraryService.MediaLibrarySession session) {
        this.session = session;
        this.impl = new MediaSessionImpl(session);
    }
}

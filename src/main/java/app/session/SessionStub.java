/*
 * Holds the session implementation that binder calls on this stub are served by; it is set once
 * and never replaced.
 */
package app.session;

import session.SessionImpl;

/** The binder side of a session (media3's MediaSessionStub): impl is the session it serves. */
public class SessionStub {
    public final SessionImpl impl;

    public SessionStub(SessionImpl impl) {
        this.impl = impl;
    }
}

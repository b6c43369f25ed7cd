/*
 * Immutable pairing of the callback a session uses to reach a controller with that controller's
 * remote user, which may be null, as isTrusted allows for.
 */
package session;

import compat.RemoteUser;

/** A connected controller: its callback and remote user (media3's MediaSession.ControllerInfo). */
public class ControllerRecord {
    public final ControllerCallback callback;
    public final RemoteUser remoteInfo;

    public ControllerRecord(ControllerCallback callback, RemoteUser remoteInfo) {
        this.callback = callback;
        this.remoteInfo = remoteInfo;
    }
}

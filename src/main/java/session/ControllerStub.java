/*
 * Two entry points of the legacy side: dispatchCommand gates a StubTask on a player command and a
 * remote user, and runTask runs work chosen by an int kind.
 */
package session;

import compat.RemoteUser;

/** The legacy (media-compat) side of a session (media3's MediaSessionLegacyStub). */
public interface ControllerStub {
    /** Runs task for the remote user if it may send the player command. */
    void dispatchCommand(int playerCommand, StubTask task, RemoteUser user, boolean connectedOnly);

    void runTask(int kind);
}

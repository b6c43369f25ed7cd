/*
 * Task run against the session player, also given the ControllerInfo of the controller that asked
 * for it.
 */
package session;

import androidx.media3.session.MediaSession.ControllerInfo;

/** A controller's command run on the session's player (media3 MediaSessionStub's task). */
public interface PlayerTask {
    void apply(SessionPlayer player, ControllerInfo controller);
}

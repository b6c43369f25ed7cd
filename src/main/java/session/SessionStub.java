/*
 * Lists the controllers connected to a session through its registry, and carries a table of the
 * command codes each controller may send plus an optional handler for library commands.
 */
package session;

import androidx.media3.session.MediaSession;

/** media3 MediaSessionStub: the controllers connected through media3's own binder. */
public class SessionStub extends ItemSource {
    public final CommandTracker commandTracker = new CommandTracker();
    public CustomHandler customHandler;

    public SessionStub(MediaSession session) {
        super(new ControllerRegistry(session));
    }

    /** The session command codes each controller may send (media3's ConnectedControllersManager). */
    public static final class CommandTracker {
        /**
         * ControllerRecord as shown defines no equals or hashCode, so a lookup succeeds only with
         * the same record instance.
         */
        public final java.util.HashMap<ControllerRecord, java.util.Set<Integer>> allowed = new java.util.HashMap<>();

        public boolean isAllowed(ControllerRecord controller, int commandCode) {
            java.util.Set<Integer> codes = allowed.get(controller);
            // A controller with no entry has no permitted codes: an unknown record gets false for
            // any code.
            return codes != null && codes.contains(commandCode);
        }
    }

    /** Runs a controller's library command with its argument (a parent id). */
    public interface CustomHandler {
        void dispatch(ControllerRecord controller, String argument);
    }
}

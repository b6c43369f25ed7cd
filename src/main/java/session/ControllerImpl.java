/*
 * Wraps a connected media3 MediaController and adapts its calls: the available commands come back
 * wrapped in a CommandSet, and a custom command's ListenableFuture is bridged to a
 * futures.SettableResult.
 */
package session;

import androidx.media3.session.MediaController;
import androidx.media3.session.SessionResult;
import com.google.common.util.concurrent.ListenableFuture;

/** The connected media3 MediaController behind a MediaPlayer. */
public final class ControllerImpl {
    public final MediaController real;

    public ControllerImpl(MediaController real) {
        this.real = real;
    }

    public boolean isConnected() {
        return real.isConnected();
    }

    /** getAvailableSessionCommands */
    public CommandSet getQueue() {
        return new CommandSet(real.getAvailableSessionCommands());
    }

    /** sendCustomCommand */
    public futures.PendingResult addQueueItem(CommandSpec command) {
        // Sends the command with the extras stored in the command itself.
        ListenableFuture<SessionResult> sent = real.sendCustomCommand(command.real, command.real.customExtras);
        futures.SettableResult result = new futures.SettableResult();
        // With directExecutor the listener runs on whichever thread completes the future, and it
        // copies the outcome into result once.
        sent.addListener(() -> {
            try {
                result.set(com.google.common.util.concurrent.Futures.getDone(sent));
            } catch (Exception e) {
                // getDone wraps a failure in an ExecutionException, so its cause is passed on; an
                // exception with no cause is passed as is.
                result.setException(e.getCause() != null ? e.getCause() : e);
            }
        }, com.google.common.util.concurrent.MoreExecutors.directExecutor());
        return result;
    }
}

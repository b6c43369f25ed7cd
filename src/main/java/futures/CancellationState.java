/*
 * Immutable marker stored as a cancelled future's outcome, noting whether cancellation interrupted
 * the running task.
 */
package futures;

/** Marks a cancelled result (AbstractResult.value). */
public final class CancellationState {
    public final boolean interrupted;

    public CancellationState(boolean interrupted) {
        this.interrupted = interrupted;
    }
}

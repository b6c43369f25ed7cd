/*
 * Receives the finished PendingTask through onApplicationLaunch.
 */
package tasks;

/** Told when a task is done. */
public interface CompletionListener {
    void onApplicationLaunch(PendingTask task);
}

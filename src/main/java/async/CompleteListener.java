/*
 * Receives the finished task itself, so it can check the outcome there.
 */
package async;

/** Told when a task is done. */
public interface CompleteListener {
    void onTaskComplete(PendingTask task);
}

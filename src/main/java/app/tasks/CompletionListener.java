/*
 * Receives the finished task itself, so it can read the result or exception there.
 */
package app.tasks;

/** Told when a task is done, whatever its outcome. */
public interface CompletionListener {
    void onComplete(Task task);
}

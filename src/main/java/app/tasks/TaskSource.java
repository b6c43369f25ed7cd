/*
 * Owns the completing side of a task: its setters finish the wrapped task, and the task's
 * listeners and readers then see the outcome.
 */
package app.tasks;

/** Completes its task (Play services TaskCompletionSource). */
public class TaskSource {
    public final Task task;

    public TaskSource() {
        this(new Task());
    }

    public TaskSource(Task task) {
        this.task = task;
    }

    /** Throws when the task is already done. */
    public void setResult(Object result) {
        // The throwing setters are for a source that must complete exactly once; trySetException
        // returns false instead, for when another caller may already have finished the task.
        if (!task.trySetResult(result)) throw new IllegalStateException("Task is already complete");
    }

    public void setException(Exception e) {
        if (!task.trySetException(e)) throw new IllegalStateException("Task is already complete");
    }

    public boolean trySetException(Exception e) {
        return task.trySetException(e);
    }
}

/*
 * Keeps its state under the object's monitor. The three trySet methods all go through finish,
 * which lets only the first caller through, and whenDone either queues a listener or runs it at
 * once. Queued listeners are copied out and run after the lock is released, in the order they were
 * added, each through its own executor.
 */
package app.tasks;

import java.util.ArrayList;
import java.util.concurrent.Executor;

/**
 * A result that arrives later (Play services Task): done once with a result, an exception or a
 * cancel; listeners added before or after run on their executor once it is done.
 */
public class Task {
    public boolean complete;
    public boolean canceled;
    public Object result;
    public Exception exception;
    private final ArrayList<Runnable> pending = new ArrayList<>();

    public synchronized boolean isComplete() {
        return complete;
    }

    public synchronized boolean isSuccessful() {
        return complete && !canceled && exception == null;
    }

    public synchronized Exception getException() {
        return exception;
    }

    /** The result; throws if the task is not done, failed or was cancelled. */
    public synchronized Object getResult() {
        // The checks run in order: not done, then canceled, then failed. A failure is rethrown as
        // a RuntimeException whose cause is the stored exception.
        if (!complete) throw new IllegalStateException("Task is not yet complete");
        if (canceled) throw new java.util.concurrent.CancellationException("Task is already canceled.");
        if (exception != null) throw new RuntimeException(exception);
        return result;
    }

    public boolean trySetResult(Object value) {
        return finish(value, null, false);
    }

    public boolean trySetException(Exception e) {
        return finish(null, e, false);
    }

    public boolean trySetCanceled() {
        return finish(null, null, true);
    }

    private boolean finish(Object value, Exception e, boolean cancel) {
        ArrayList<Runnable> run;
        synchronized (this) {
            // A second completion returns false and leaves the first outcome in place; TaskSource
            // turns that false into an exception.
            if (complete) return false;
            complete = true;
            result = value;
            exception = e;
            canceled = cancel;
            run = new ArrayList<>(pending);
            pending.clear();
        }
        // Listeners run outside the lock, so no executor is called while the monitor is held.
        for (Runnable r : run) r.run();
        return true;
    }

    /** Runs r on executor once the task is done (at once if it already is). */
    public Task whenDone(Executor executor, Runnable r) {
        // Each listener is wrapped to go through its executor, so even on a task that is already
        // done, r runs wherever the executor puts it.
        Runnable call = () -> executor.execute(r);
        synchronized (this) {
            if (!complete) {
                pending.add(call);
                return this;
            }
        }
        // The already-done case also runs after the synchronized block, for the same reason as in
        // finish.
        call.run();
        return this;
    }

    public Task addSuccessListener(Executor executor, SuccessListener listener) {
        return whenDone(executor, () -> {
            // A failed or canceled task skips the listener. The check runs inside the executor's
            // task, after completion, so it sees the final state.
            if (isSuccessful()) listener.onSuccess(result);
        });
    }
}

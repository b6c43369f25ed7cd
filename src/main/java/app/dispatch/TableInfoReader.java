package app.dispatch;

import app.tasks.Task;
import java.util.Collection;
import java.util.concurrent.atomic.AtomicInteger;

/** Outlined statics: done tasks (Play services Tasks.forResult / whenAll). */
public class TableInfoReader {
    public static Task forResult(Object result) {
        Task task = new Task();
        task.trySetResult(result);
        return task;
    }

    /** Done when every task is done: fails with the first failure, else cancelled if any was. */
    public static Task whenAll(Collection<? extends Task> tasks) {
        Task all = new Task();
        if (tasks == null || tasks.isEmpty()) {
            all.trySetResult(null);
            return all;
        }
        AtomicInteger left = new AtomicInteger(tasks.size());
        for (Task t : tasks) {
            t.whenDone(Runnable::run, () -> {
                if (left.decrementAndGet() > 0) return;
                for (Task u : tasks) {
                    if (u.getException() != null) {
                        all.trySetException(u.getException());
                        return;
                    }
                }
                for (Task u : tasks) {
                    if (u.canceled) {
                        all.trySetCanceled();
                        return;
                    }
                }
                all.trySetResult(null);
            });
        }
        return all;
    }
}

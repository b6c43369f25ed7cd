/*
 * Static helpers that delegate to library code. They read a table's layout from a driver
 * connection, convert an int to a kotlin Duration's raw long, and build already-finished or
 * combined tasks.
 */
package app.dispatch;

import app.schema.TableInfo;
import app.tasks.Task;
import java.util.Collection;
import java.util.concurrent.atomic.AtomicInteger;
import sqldriver.DriverConnection;

/** Outlined statics: a table's layout (Room's TableInfo.read); done tasks (Play services Tasks.forResult / whenAll). */
public class TableInfoReader {
    public static TableInfo read(DriverConnection db, String tableName) {
        // db.raw is the connection Room reads from; Room's result is wrapped in the app's
        // TableInfo.
        return new TableInfo(androidx.room.util.TableInfo.read(db.raw, tableName));
    }

    /** kotlin.time's Int.toDuration: the raw long of the Duration. */
    public static long toDuration(int value, kotlin.time.DurationUnit unit) {
        return kotlin.time.DurationKt.toDuration(value, unit);
    }

    public static Task forResult(Object result) {
        Task task = new Task();
        task.trySetResult(result);
        return task;
    }

    /** Done when every task is done: fails with the first failure, else cancelled if any was. */
    public static Task whenAll(Collection<? extends Task> tasks) {
        Task all = new Task();
        // With nothing to wait for, the combined task succeeds at once with a null result.
        if (tasks == null || tasks.isEmpty()) {
            all.trySetResult(null);
            return all;
        }
        // Counts the tasks still unfinished. Only the callback that brings the count to zero
        // decides the outcome. A failure outranks a cancellation, and the failure used is the
        // first one in iteration order, not the earliest. Success always gives null, never the
        // tasks' results.
        AtomicInteger left = new AtomicInteger(tasks.size());
        for (Task t : tasks) {
            // Runnable::run runs the callback on whatever thread finishes each task.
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

/*
 * Single-instance Executor that delegates to Guava's direct executor, so each task runs
 * synchronously on the thread that calls execute.
 */
package futures;

import com.google.common.util.concurrent.MoreExecutors;
import java.util.concurrent.Executor;

/** Runs each task at once on the calling thread (Guava's direct executor). */
public enum DirectExecutor implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        MoreExecutors.directExecutor().execute(command);
    }
}

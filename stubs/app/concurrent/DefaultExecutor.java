// Stand-in for Firebase components internals.
// Runs each task at once on the calling thread.
package app.concurrent;

import java.util.concurrent.Executor;

public enum DefaultExecutor implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable task) {
        task.run();
    }
}

/*
 * A single-instance executor that queues each command on the main thread's message loop.
 */
package async;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.Executor;

/** Executors for task listeners; MAIN runs them on the main thread. */
public enum MainExecutors implements Executor {
    MAIN;

    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void execute(Runnable command) {
        // post always queues, so even a caller on the main thread gets the command later, never
        // inline.
        handler.post(command);
    }
}

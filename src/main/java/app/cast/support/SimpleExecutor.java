/*
 * Runs each task either on the calling thread or on a new thread, as mode decides; DIRECT uses
 * mode 2 and runs tasks inline.
 */
package app.cast.support;

import java.util.concurrent.Executor;

public final class SimpleExecutor implements Executor {
    public static final SimpleExecutor DIRECT = new SimpleExecutor(2);
    public final int mode;

    public SimpleExecutor(int mode) {
        this.mode = mode;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        switch (this.mode) {
            case 0:
                // Only mode 0 null-checks the runnable before running it.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(runnable, "r");
                runnable.run();
                return;
            case 1:
                // Mode 1 starts a fresh thread for each task, with no pooling or limit.
                new Thread(runnable).start();
                return;
            case 2:
                runnable.run();
                return;
            // Every mode other than 1 runs the task inline on the caller's thread.
            default:
                runnable.run();
                return;
        }
    }
}

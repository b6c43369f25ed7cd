package app.tasks;

import androidx.media3.common.util.HandlerWrapper;

/** media3 HandlerWrapper. */
public final class TaskHandler {
    public final HandlerWrapper real;

    public TaskHandler(HandlerWrapper real) {
        this.real = real;
    }

    public boolean post(Runnable runnable) {
        return real.post(runnable);
    }
}

package app.tasks;

import androidx.media3.common.util.BackgroundExecutor;
import androidx.media3.common.util.Log;
import java.util.concurrent.Executor;

/** media3 Log.d and the background (disk and binder) executor. */
public final class Logger {
    private Logger() {
    }

    public static void d(String tag, String message, Throwable throwable) {
        Log.d(tag, message, throwable);
    }

    public static Executor diskIo() {
        return BackgroundExecutor.get();
    }
}

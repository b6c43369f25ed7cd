package util;

import android.os.Handler;
import android.os.Looper;

/** Main-thread helpers. */
public class ThreadUtil {
    public static Looper mainLooper() {
        return Looper.getMainLooper();
    }

    /** Queues the runnable on the handler's looper; it runs later, never during this call. */
    public static boolean post(Handler handler, Runnable runnable) {
        return handler.post(runnable);
    }
}

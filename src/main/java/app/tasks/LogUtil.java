package app.tasks;

import androidx.media3.common.util.Log;

/** media3 Log.w. */
public final class LogUtil {
    private LogUtil() {
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }
}

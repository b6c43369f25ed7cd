package app.tasks;

import android.os.Handler;
import androidx.media3.common.util.Util;

/** media3 Util.postOrRun. */
public final class HandlerUtil {
    private HandlerUtil() {
    }

    public static boolean postOrRun(Handler handler, Runnable runnable) {
        return Util.postOrRun(handler, runnable);
    }
}

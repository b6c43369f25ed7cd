package app.tasks;

import android.os.Handler;
import androidx.media3.common.util.Util;

/** media3 Util: time conversion and posting to a handler. */
public final class MediaUtils {
    public static final byte[] EMPTY_BYTE_ARRAY = Util.EMPTY_BYTE_ARRAY;

    private MediaUtils() {
    }

    public static long microsToMillis(long timeUs) {
        return Util.usToMs(timeUs);
    }

    public static boolean postOrRun(Handler handler, Runnable runnable) {
        return Util.postOrRun(handler, runnable);
    }
}

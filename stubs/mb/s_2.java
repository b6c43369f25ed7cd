package mb;

import android.os.Looper;

/** Stand-in for play-services-basement Preconditions (shrunk name). */
public final class s_2 {
    /** checkMainThread */
    public static void d() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Must be called from the main thread.");
        }
    }

    /** checkNotNull */
    public static <T> T h(T value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }
}

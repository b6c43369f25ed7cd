/*
 * Maps level-named methods onto logcat calls. A null tag is replaced with the fixed app tag, and
 * String.valueOf turns a null message into the text "null". Analytics events and custom keys are
 * written at info level under the fixed tags Event and Key, as name=value.
 */
package logging;

import android.util.Log;

/** The app's logger: every call goes to android.util.Log (logcat). */
public class AppLog {
    private static final String TAG = "CastMyURL";

    /**
     * Null falls back to the app-wide tag: debug(null, "x") logs "x" under TAG.
     */
    private static String tag(String tag) {
        return tag == null ? TAG : tag;
    }

    public static void debug(String tag, String msg) {
        Log.d(tag(tag), String.valueOf(msg));
    }

    public static void info(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void info(String tag, String msg) {
        Log.i(tag(tag), String.valueOf(msg));
    }

    public static void warn(String tag, String msg) {
        Log.w(tag(tag), String.valueOf(msg));
    }

    public static void error(String tag, String msg) {
        Log.e(tag(tag), String.valueOf(msg));
    }

    public static void log(String tag, String msg) {
        // Plain log calls are recorded at error level, not info.
        error(tag, msg);
    }

    public static void error(String tag, Throwable e) {
        // The throwable's toString becomes the message, and the throwable itself is also passed so
        // logcat prints its stack trace.
        Log.e(tag(tag), String.valueOf(e), e);
    }

    public static void exception(String tag, Throwable e) {
        error(tag, e);
    }

    /** An analytics event: name and value. */
    public static void logEvent(String name, String value) {
        Log.i("Event", name + "=" + value);
    }

    /** A key kept with crash reports. */
    public static void setCustomKey(String key, String value) {
        Log.i("Key", key + "=" + value);
    }

}

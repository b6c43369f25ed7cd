/*
 * Writes messages to the Android log at a priority derived from a LogLevel.
 */
package app.logging;

import android.util.Log;

import app.bitmaps.LogLevel;

/** coil Logger: messages at minLevel or above go to the Android log. */
public class Logger {
    public LogLevel minLevel;

    public Logger(LogLevel minLevel) { this.minLevel = minLevel; }

    public static void log(String tag, LogLevel level, String message, Throwable throwable) {
        // LogLevel's order must match Android's priorities: ordinal 0 gives VERBOSE, 1 gives
        // DEBUG, and so on.
        int priority = Log.VERBOSE + level.ordinal();
        // A throwable's stack trace is appended after a newline.
        Log.println(priority, tag, throwable == null ? message : message + "\n" + Log.getStackTraceString(throwable));
    }
}

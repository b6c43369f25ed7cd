package app.castclient;

import android.util.Log;

/** Stand-in for the Cast framework's internal Logger (renamed): a tag and printf-style messages. */
public class CastLogger {
    public final String tag;

    public CastLogger(String tag) {
        this.tag = tag;
    }

    public String format(String message, Object... args) {
        return args.length == 0 ? message : String.format(message, args);
    }

    /** debug */
    public void b(String message, Object... args) {
        Log.d(tag, format(message, args));
    }
}

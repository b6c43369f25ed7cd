package com.google.android.gms.cast.internal;

import android.util.Log;

/** Stand-in for the Cast framework's internal Logger: a tag and printf-style messages. */
public class Logger {
    public final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    public String format(String message, Object... args) {
        return args.length == 0 ? message : String.format(message, args);
    }

    public void d(String message, Object... args) {
        Log.d(tag, format(message, args));
    }
}

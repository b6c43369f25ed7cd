package com.google.android.gms.common.internal;

import android.os.Looper;

/** Stand-in for play-services-basement Preconditions. */
public final class Preconditions {
    public static void checkMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Must be called from the main thread.");
        }
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }
}

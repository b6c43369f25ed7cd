/*
 * Static helpers: bitrateIntent passes its arguments unchanged to the inherited withIntExtra, and
 * create builds the error for an observer left registered.
 */
package common;

import android.content.Intent;
import java.util.Iterator;

/** Outlined helpers used by CallbackAdapter. */
public class CommonHelpers extends a3.IntentHelpers {
    public static Intent bitrateIntent(int bitrate, String action, String extra, String what) {
        return withIntExtra(bitrate, action, extra, what);
    }

    /** The error for an observer still registered (the iterator's next entry). */
    public static IllegalStateException create(Iterator<?> observers) {
        // Calls next, so the iterator moves on one entry; an exhausted iterator throws
        // NoSuchElementException here instead.
        return new IllegalStateException("Observer still registered: " + observers.next());
    }
}

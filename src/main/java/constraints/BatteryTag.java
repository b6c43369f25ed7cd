/*
 * Builds the tag once, when the class loads, with WorkManager's log prefix.
 */
package constraints;

import androidx.work.Logger;

/** WorkManager log tag of the BatteryChrgTracker. */
public final class BatteryTag {
    public static final String TAG = Logger.tagWithPrefix("BatteryChrgTracker");
}

/*
 * Builds the tag once, when the class loads, with WorkManager's log prefix.
 */
package constraints;

import androidx.work.Logger;

/** WorkManager log tag of the BatteryNotLowTracker. */
public final class PowerTag {
    public static final String TAG = Logger.tagWithPrefix("BatteryNotLowTracker");
}

/*
 * get returns WorkManager's current Logger through Logger.get each time it is called.
 */
package workbase;

import androidx.work.Logger;

/** WorkManager's logger. */
public class WorkLogger {
    public static Logger get() {
        return Logger.get();
    }
}

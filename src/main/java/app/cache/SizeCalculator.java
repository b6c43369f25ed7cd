/*
 * Computes a cache size in bytes when invoked, from the memory class in megabytes multiplied by
 * the percent.
 */
package app.cache;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;

/** The memory cache size: percent of the app's memory class (the large one with largeHeap), in bytes. */
public final class SizeCalculator implements app.functions.ZeroArgFunction {
    private final double percent;
    private final Context context;

    public SizeCalculator(double percent, Context context) {
        this.percent = percent;
        this.context = context;
    }

    @Override
    public Object invoke() {
        // Falls back to 256 MB when the activity manager service is missing.
        int megabytes = 256;
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null) {
            boolean largeHeap = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_LARGE_HEAP) != 0;
            megabytes = largeHeap ? am.getLargeMemoryClass() : am.getMemoryClass();
        }
        // For example, percent 0.25 with a 256 MB class gives 0.25 * 256 * 1048576 = 67108864
        // bytes; the cast truncates any fraction.
        return (long) (percent * megabytes * 1024 * 1024);
    }
}

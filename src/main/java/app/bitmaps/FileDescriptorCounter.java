/*
 * Process-wide mutable static state: the descriptor directory to count, a counter, the time of the
 * last check (taken at class load) and the current verdict, which starts as allowed.
 */
package app.bitmaps;

/** coil FileDescriptorCounter's state: hardware bitmaps are allowed while the process has few open file descriptors. */
public final class FileDescriptorCounter {
    public static final FileDescriptorCounter INSTANCE = new FileDescriptorCounter();
    public static final java.io.File descriptorDir = new java.io.File("/proc/self/fd");
    public static int checkCount = 30;
    public static long lastCheckTime = android.os.SystemClock.uptimeMillis();
    public static boolean hasCapacity = true;
}

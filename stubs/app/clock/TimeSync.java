// Stand-in for the Play services clock offset holder: the offset to the
// server clock once one has been measured, read under lock.
package app.clock;

public final class TimeSync {
    public static final Object lock = new Object();
    public static boolean hasOffset;
    public static long offsetMs;
}

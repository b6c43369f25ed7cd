// Stand-in for Jetpack Compose's MutableIntervalList (renamed app.ui.c0_2): A = item count, B = the intervals (r0.e_2 of app.intervals.IndexedInterval).
package app.ui;

public final class c0_2 {
    public int A;
    public Object B = new r0.e_2();
}

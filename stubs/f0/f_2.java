// Stand-in for Jetpack Compose's IntervalList.Interval under another name: see app.intervals.IndexedInterval.
package f0;

public final class f_2 extends app.intervals.IndexedInterval {
    public f_2(int startIndex, int size, Object value) { super(startIndex, size, value); }
}

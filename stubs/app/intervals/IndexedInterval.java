// Stand-in for Jetpack Compose's IntervalList.Interval:
// value covers the positions startIndex to startIndex + size - 1.
package app.intervals;

public class IndexedInterval {
    public final int startIndex;
    public final int size;
    public final Object value;

    public IndexedInterval(int startIndex, int size, Object value) {
        this.startIndex = startIndex;
        this.size = size;
        this.value = value;
    }
}

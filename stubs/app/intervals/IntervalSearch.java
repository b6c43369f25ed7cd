// Stand-in for Jetpack Compose's interval binary search (renamed app.intervals.IntervalSearch):
// the slot in a vector of IndexedInterval, sorted by start, of the one holding index.
package app.intervals;

public final class IntervalSearch {
    public static int binarySearch(int index, androidx.compose.runtime.collection.MutableVector<?> vector) {
        int low = 0, high = vector.size - 1;
        while (low < high) {
            int mid = (low + high + 1) >>> 1;
            if (((IndexedInterval) vector.content[mid]).startIndex <= index) low = mid;
            else high = mid - 1;
        }
        return low;
    }
}

// Stand-in for Jetpack Compose's IntervalList binarySearch:
// the slot in a vector of IndexedInterval, sorted by start, of the one holding index.
package androidx.compose.foundation.lazy.layout;

import app.intervals.IndexedInterval;

public final class IntervalListKt {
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

// Stand-in for Jetpack Compose's MutableIntervalList: size = item count, intervals = the intervals (of app.intervals.IndexedInterval).
package androidx.compose.foundation.lazy.layout;

public final class MutableIntervalList {
    public int size;
    public final androidx.compose.runtime.collection.MutableVector<Object> intervals = new androidx.compose.runtime.collection.MutableVector<>(new Object[16]);
}

// Stand-in for Jetpack Compose's nearest-range key map visitor: for each interval it maps the keys of the positions
// first..last to their positions, and stores each key at (position - map.index) in map.extra.
package androidx.compose.foundation.lazy.layout;

import app.collection.MutableObjectIntTable;
import app.intervals.IndexedInterval;
import app.ui.MultiTypeHolder;

public final class NearestRangeKeyVisitor {
    private final int first;
    private final int last;
    private final MutableObjectIntTable<Object> keys;
    private final MultiTypeHolder map;

    public NearestRangeKeyVisitor(int first, int last, MutableObjectIntTable<Object> keys, MultiTypeHolder map) {
        this.first = first;
        this.last = last;
        this.keys = keys;
        this.map = map;
    }

    public void invoke(IndexedInterval interval) {
        int from = Math.max(first, interval.startIndex);
        int to = Math.min(last, interval.startIndex + interval.size - 1);
        Object[] slots = (Object[]) map.extra;
        for (int position = from; position <= to; position++) {
            // Every position takes the boxed position as its key here, and any key function the
            // interval carries is ignored; Compose calls the interval's key function and only
            // falls back to a default key built from the index.
            Object key = position; // the default key of a position
            keys.set(key, position);
            slots[position - map.index] = key;
        }
    }
}

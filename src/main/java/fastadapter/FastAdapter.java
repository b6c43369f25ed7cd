/*
 * Plain holder of position state that hooks read directly: the total item count, adapters keyed by
 * the global position where each starts, extensions by class, and an item type lookup.
 */
package fastadapter;

import android.util.SparseArray;

import java.util.Map;

/**
 * FastAdapter's position bookkeeping under the names its click hook reads: itemCount, the adapters
 * keyed by their first global position, the extensions by class and the item type lookup.
 */
public class FastAdapter {
    public int itemCount;
    public final SparseArray<adapters.ItemAdapter> adapterOffsets = new SparseArray<>();
    public final Map<Class<?>, Object> extensions = new java.util.HashMap<>();
    public final Object itemLookup = new SparseArray<>();
}

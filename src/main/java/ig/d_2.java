package ig;

import android.util.SparseArray;

import java.util.Map;

/**
 * FastAdapter's position bookkeeping, as its click hooks read it: C the item count, B the adapters
 * keyed by their first global position, E the extensions by class, G the item type lookup.
 */
public class d_2 {
    public int C;
    public final SparseArray<com.mikepenz.fastadapter.IAdapter> B = new SparseArray<>();
    public final Map<Class<?>, Object> E = new java.util.HashMap<>();
    public final Object G = new SparseArray<>();
}

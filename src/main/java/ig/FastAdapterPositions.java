/*
 * Plain mutable holder of position state in public fields. adapterSizes is keyed by each adapter's
 * first global position, and itemVHFactoryCache is typed Object although it holds a SparseArray.
 */
package ig;

import android.util.SparseArray;

import java.util.Map;

/**
 * FastAdapter's position bookkeeping, as its click hooks read it (FastAdapter keeps it private):
 * globalSize the item count, adapterSizes the adapters keyed by their first global position,
 * extensionsCache the extensions by class, itemVHFactoryCache the item type lookup.
 */
public class FastAdapterPositions {
    public int globalSize;
    public final SparseArray<com.mikepenz.fastadapter.IAdapter> adapterSizes = new SparseArray<>();
    public final Map<Class<?>, Object> extensionsCache = new java.util.HashMap<>();
    public final Object itemVHFactoryCache = new SparseArray<>();
}

/*
 * Wraps the map and exposes its slot search and its raw key and value arrays, so callers read and
 * write slots by index.
 */
package app.collections;

/**
 * androidx.collection MutableScatterMap (final there): indexOf finds a key's slot, or gives the
 * inverted slot it was given when new; keys and values are the map's own slot arrays.
 */
public final class IndexedMap<K, V> {
    public final androidx.collection.MutableScatterMap<K, V> map;

    public IndexedMap(int capacity) { map = new androidx.collection.MutableScatterMap<>(capacity); }

    public int indexOf(K key) { return map.findInsertIndex(key); }

    public Object[] getKeys() { return map.keys; }

    /**
     * Returns the live arrays, not copies.
     */
    public Object[] getValues() { return map.values; }
}

/*
 * A thin wrapper whose methods forward to the held map, exposing its slot lookup and raw value
 * array.
 */
package app.collection;

/** androidx.collection MutableObjectIntMap (final there): key to int, values in the map's slots. */
public final class MutableObjectIntTable<K> {
    public final androidx.collection.MutableObjectIntMap<K> map;

    public MutableObjectIntTable(int capacity) { map = new androidx.collection.MutableObjectIntMap<>(capacity); }

    public void set(K key, int value) { map.set(key, value); }

    public int findKeyIndex(K key) { return map.findKeyIndex(key); }

    /**
     * Returns the live slot array, not a copy; only slots that findKeyIndex returns hold real
     * values.
     */
    public int[] getValues() { return map.values; }
}

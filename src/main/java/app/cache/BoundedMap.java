package app.cache;

/** A LinkedHashMap built with capacity, load factor and access order. */
public final class BoundedMap<K, V> extends java.util.LinkedHashMap<K, V> {
    public BoundedMap(int initialCapacity, float loadFactor, boolean accessOrder) { super(initialCapacity, loadFactor, accessOrder); }
}

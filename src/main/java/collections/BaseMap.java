package collections;

/** kotlin.collections.AbstractMap: a read-only map printing itself entry by entry. */
public abstract class BaseMap<K, V> extends kotlin.collections.AbstractMap<K, V> {}

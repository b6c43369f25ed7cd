package collection;

/** androidx.collection SimpleArrayMap (metadata key to its type). */
public class KeyTypeMap<K, V> extends androidx.collection.SimpleArrayMap<K, V> {}

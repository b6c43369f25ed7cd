package app.collect;

/** Guava RegularImmutableMap: made from alternating keys and values. */
public final class ArrayFrozenMap<K, V> extends FrozenMap<K, V> {
    public ArrayFrozenMap(com.google.common.collect.ImmutableMap<K, V> map) { super(map); }

    /** The first count pairs of keysAndValues; a repeated key throws (builder is not used). */
    public static ArrayFrozenMap create(int count, Object[] keysAndValues, Object builder) {
        com.google.common.collect.ImmutableMap.Builder<Object, Object> b = com.google.common.collect.ImmutableMap.builderWithExpectedSize(count);
        for (int i = 0; i < count; i++) b.put(keysAndValues[2 * i], keysAndValues[2 * i + 1]);
        return new ArrayFrozenMap<>(b.buildOrThrow());
    }
}

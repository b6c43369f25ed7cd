/*
 * Builds an immutable map from a flat array of alternating keys and values.
 */
package app.collect;

/** Guava RegularImmutableMap: made from alternating keys and values. */
public final class RegularImmutableMap {
    /** The first count pairs of keysAndValues; a repeated key throws (builder is not used). */
    public static com.google.common.collect.ImmutableMap<Object, Object> create(int count, Object[] keysAndValues, Object builder) {
        com.google.common.collect.ImmutableMap.Builder<Object, Object> b = com.google.common.collect.ImmutableMap.builderWithExpectedSize(count);
        // Pair i reads slots 2i and 2i+1 (pair 1 uses slots 2 and 3), so the array must hold at
        // least 2 * count entries.
        for (int i = 0; i < count; i++) b.put(keysAndValues[2 * i], keysAndValues[2 * i + 1]);
        return b.buildOrThrow();
    }
}

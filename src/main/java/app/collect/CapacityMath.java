/*
 * Computes a grown array capacity for a builder.
 */
package app.collect;

/** Guava ImmutableCollection.Builder.expandedCapacity: grow by half again, at least to minCapacity. */
public final class CapacityMath {
    public static int expandedCapacity(int oldCapacity, int minCapacity) {
        if (minCapacity < 0) throw new IllegalArgumentException("cannot store more than MAX_VALUE elements");
        int capacity = oldCapacity + (oldCapacity >> 1) + 1;
        // For example, old 4 and min 20: 4 + 2 + 1 = 7 is too small, so highestOneBit(19) << 1
        // gives 32.
        if (capacity < minCapacity) capacity = Integer.highestOneBit(minCapacity - 1) << 1;
        // A result that overflowed to a negative number is clamped to MAX_VALUE.
        return capacity < 0 ? Integer.MAX_VALUE : capacity;
    }
}

package jh;

/** Merged Kotlin stdlib statics: F narrows a long to an int (saturating), h checks a sub-range of an array. */
public final class a_2 {
    public static int F(long value) { return com.google.common.primitives.Ints.saturatedCast(value); }

    public static void h(int fromIndex, int toIndex, int size) {
        if (fromIndex < 0 || toIndex > size) throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size);
        if (fromIndex > toIndex) throw new IllegalArgumentException("fromIndex: " + fromIndex + " > toIndex: " + toIndex);
    }
}

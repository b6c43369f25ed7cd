package primitives;

/** Guava Ints.checkedCast. */
public final class IntCasts {
    public static int checkedCast(long value) { return com.google.common.primitives.Ints.checkedCast(value); }
}

package app.lang;

/** kotlin.collections ArraysKt.asList: see app.collections.ArrayLists. */
public final class ArrayAdapters extends app.collections.ArrayLists {
    public static <T> java.util.List<T> fromArray(T[] array) { return asList(array); }
}

package app.collections;

/** kotlin.collections ArraysKt: toList copies, asList views (collections.ArrayConversions, sg.l_2). */
public class ArrayLists {
    public static <T> java.util.List<T> toList(T[] array) { return kotlin.collections.ArraysKt.toList(array); }

    public static <T> java.util.List<T> asList(T[] array) { return kotlin.collections.ArraysKt.asList(array); }
}

package sg;

/** kotlin.collections ArraysKt.asList: see app.collections.ArrayLists. */
public final class l_2 extends app.collections.ArrayLists {
    public static <T> java.util.List<T> v(T[] array) { return asList(array); }
}

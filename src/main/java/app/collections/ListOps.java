package app.collections;

/** kotlin.collections CollectionsKt.plus: one list of both. */
public final class ListOps {
    public static <T> java.util.List<T> concat(java.util.Collection<? extends T> first, Iterable<? extends T> second) { return kotlin.collections.CollectionsKt.plus(first, second); }
}

package collections;

/** kotlin.collections CollectionsKt.toList. */
public final class IterableConversions {
    public static <T> java.util.List<T> toList(Iterable<? extends T> items) { return kotlin.collections.CollectionsKt.toList(items); }
}

package sg;

/** kotlin.collections CollectionsKt.take: the first count elements. */
public final class m_2 {
    public static <T> java.util.List<T> F0(int count, Iterable<? extends T> items) { return kotlin.collections.CollectionsKt.take(items, count); }
}

package utilities;

/** kotlin.collections SetsKt.build: ends a buildSet and gives the read-only set. */
public final class SetBuilders {
    public static <E> java.util.Set<E> build(java.util.Set<E> builder) { return kotlin.collections.SetsKt.build(builder); }
}

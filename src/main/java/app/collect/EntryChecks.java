package app.collect;

/** Guava CollectPreconditions and Iterables.getLast. */
public final class EntryChecks extends CollectPreconditions {
    public static Object lastOf(Iterable<?> items) { return com.google.common.collect.Iterables.getLast(items); }
}

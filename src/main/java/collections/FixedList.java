package collections;

/** Guava ImmutableList: see collect.ItemList. */
public class FixedList<E> extends collect.FixedList<E> {
    public FixedList(com.google.common.collect.ImmutableList<E> list) { super(list); }

    public static <E> FixedList<E> copyOf(java.util.Collection<? extends E> items) { return new FixedList<>(com.google.common.collect.ImmutableList.copyOf(items)); }
}

package collections;

/** Guava ImmutableList (array backed): see collect.ItemList. */
public class FixedArrayList<E> extends FixedList<E> {
    public FixedArrayList(com.google.common.collect.ImmutableList<E> list) { super(list); }
}

package collect;

/**
 * Guava ImmutableList (whose constructor is closed to subclasses) as a read-only list wrapping one.
 * FixedList, MediaType, processing.ProcessorList and collections.Fixed* extend it.
 */
public class ItemList<E> extends java.util.AbstractList<E> {
    public final com.google.common.collect.ImmutableList<E> list;

    public ItemList(com.google.common.collect.ImmutableList<E> list) { this.list = list; }

    @Override public E get(int index) { return list.get(index); }

    @Override public int size() { return list.size(); }
}

package app.collections;

/** androidx.collection MutableScatterSet (final there), holding several values of one key. */
public final class ValueSet<E> {
    public final androidx.collection.MutableScatterSet<E> set;

    public ValueSet(int capacity) { set = new androidx.collection.MutableScatterSet<>(capacity); }

    public boolean add(E element) { return set.add(element); }
}

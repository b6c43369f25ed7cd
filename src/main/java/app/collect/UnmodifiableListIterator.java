package app.collect;

/** Guava UnmodifiableListIterator around Guava's own list iterator. */
public final class UnmodifiableListIterator<E> extends com.google.common.collect.UnmodifiableListIterator<E> {
    private final java.util.ListIterator<E> it;

    public UnmodifiableListIterator(java.util.ListIterator<E> it) { this.it = it; }

    @Override public boolean hasNext() { return it.hasNext(); }
    @Override public E next() { return it.next(); }
    @Override public boolean hasPrevious() { return it.hasPrevious(); }
    @Override public E previous() { return it.previous(); }
    @Override public int nextIndex() { return it.nextIndex(); }
    @Override public int previousIndex() { return it.previousIndex(); }
}

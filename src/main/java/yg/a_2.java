package yg;

/** kotlin.enums.EnumEntries: the read-only list of an enum's constants. */
public final class a_2<E> extends java.util.AbstractList<E> {
    private final java.util.List<E> entries;

    public a_2(java.util.List<E> entries) { this.entries = entries; }

    @Override public E get(int index) { return entries.get(index); }

    @Override public int size() { return entries.size(); }
}

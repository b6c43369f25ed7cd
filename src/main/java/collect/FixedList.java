package collect;

/** Guava ImmutableList with its builder: see ItemList. */
public class FixedList<E> extends ItemList<E> {
    public FixedList(com.google.common.collect.ImmutableList<E> list) { super(list); }

    public static <E> Builder<E> builder() { return new Builder<>(); }

    public static <E> FixedList<E> copyOf(java.util.Collection<? extends E> items) { return new FixedList<>(com.google.common.collect.ImmutableList.copyOf(items)); }

    /** Guava ImmutableList.Builder. */
    public static class Builder<E> {
        public final com.google.common.collect.ImmutableList.Builder<E> builder = com.google.common.collect.ImmutableList.builder();

        public Builder<E> add(E element) { builder.add(element); return this; }

        public FixedList<E> build() { return new FixedList<>(builder.build()); }
    }
}

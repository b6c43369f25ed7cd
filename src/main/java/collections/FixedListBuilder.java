package collections;

/** Guava ImmutableList.Builder: see collect.FixedList.Builder. */
public class FixedListBuilder<E> extends collect.FixedList.Builder<E> {
    @Override
    public FixedArrayList<E> build() { return new FixedArrayList<>(builder.build()); }
}

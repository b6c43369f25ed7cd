package app.collect;

/** Guava ImmutableList.Builder with an expected size. */
public final class ListBuilder extends CollectionBuilder {
    public final com.google.common.collect.ImmutableList.Builder<Object> builder;

    public ListBuilder(int expectedSize) { builder = com.google.common.collect.ImmutableList.builderWithExpectedSize(expectedSize); }

    @Override
    public ListBuilder add(Object element) { builder.add(element); return this; }
}

package app.collect;

/** Guava ImmutableList's shared empty iterator. */
public final class ImmutableList {
    public static final UnmodifiableListIterator EMPTY_ITR = new UnmodifiableListIterator<>(com.google.common.collect.ImmutableList.of().listIterator());
}

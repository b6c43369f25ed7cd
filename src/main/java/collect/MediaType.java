package collect;

/** Guava ImmutableList.of() as DEFAULT: see ItemList. */
public final class MediaType<E> extends ItemList<E> {
    public static final MediaType DEFAULT = new MediaType<>(com.google.common.collect.ImmutableList.of());

    public MediaType(com.google.common.collect.ImmutableList<E> list) { super(list); }
}

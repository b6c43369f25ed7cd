package collect;

/** Guava ImmutableMap.of() as DEFAULT. */
public final class MediaFactory {
    public static final MediaSourceFactory DEFAULT = new MediaSourceFactory<>(com.google.common.collect.ImmutableMap.of());
}

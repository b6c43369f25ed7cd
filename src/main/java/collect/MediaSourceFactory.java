package collect;

/** Guava ImmutableMap: see app.collect.FrozenMap. */
public class MediaSourceFactory<K, V> extends app.collect.FrozenMap<K, V> {
    public MediaSourceFactory(com.google.common.collect.ImmutableMap<K, V> map) { super(map); }
}

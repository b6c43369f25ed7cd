package app.collect;

/**
 * Guava ImmutableMap (closed to subclasses) as a read-only map wrapping one. ArrayFrozenMap and
 * collect.MediaSourceFactory extend it.
 */
public class FrozenMap<K, V> extends com.google.common.collect.ForwardingMap<K, V> {
    public final com.google.common.collect.ImmutableMap<K, V> map;

    public FrozenMap(com.google.common.collect.ImmutableMap<K, V> map) { this.map = map; }

    @Override
    protected java.util.Map<K, V> delegate() { return map; }
}

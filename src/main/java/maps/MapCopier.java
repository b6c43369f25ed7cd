package maps;

/** kotlin.collections MapsKt.toMap: a read-only copy. */
public final class MapCopier {
    public static <K, V> java.util.Map<K, V> copyOf(java.util.Map<? extends K, ? extends V> map) { return kotlin.collections.MapsKt.toMap(map); }
}

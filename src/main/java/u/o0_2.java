package u;

/** androidx.collection ArrayMap/SimpleArrayMap: remove by key. */
public interface o0_2 {
    Object remove(Object key);
}

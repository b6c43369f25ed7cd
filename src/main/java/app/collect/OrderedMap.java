package app.collect;

/** The insertion-ordered map Guava's builders use (a LinkedHashMap). */
public final class OrderedMap<K, V> extends java.util.LinkedHashMap<K, V> {
    public static <K, V> OrderedMap<K, V> create() { return new OrderedMap<>(); }
}

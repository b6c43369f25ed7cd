/*
 * A concurrent map, so threads read and write it without locking; null keys and null values are
 * rejected.
 */
package cache;

/** A map of cached values by key (read by AppUtil.getCachedValue). */
public final class ValueCache {
    public final java.util.Map<Object, Object> store = new java.util.concurrent.ConcurrentHashMap<>();
}

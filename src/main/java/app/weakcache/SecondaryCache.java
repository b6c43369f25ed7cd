/*
 * Maps keys to weak references, so an image stays reachable here only while some other strong
 * reference holds it. All access is synchronized on the cache.
 */
package app.weakcache;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import app.image.Image;
import cache.CacheKey;

/** coil WeakMemoryCache: images dropped from the strong cache, kept while something else still holds them. */
public final class SecondaryCache {
    public final int kind;
    private final Map<CacheKey, WeakReference<Image>> map = new HashMap<>();

    public SecondaryCache(int kind) { this.kind = kind; }

    public synchronized Image get(CacheKey key) {
        WeakReference<Image> ref = map.get(key);
        Image image = ref == null ? null : ref.get();
        // An entry whose image has been collected is removed by the lookup that finds it empty; no
        // other code here prunes the map.
        if (ref != null && image == null) map.remove(key);
        return image;
    }

    /**
     * A later set for the same key replaces the earlier reference.
     */
    public synchronized void set(CacheKey key, Image image) { map.put(key, new WeakReference<>(image)); }
}

/*
 * Reads look in the strong cache and fall back to the weak cache on a miss, but writes go only to
 * the strong cache.
 */
package app.cache;

import app.image.Image;
import app.weakcache.SecondaryCache;
import cache.CacheKey;

/** coil RealMemoryCache: the strong cache first, then the weak one. */
public final class MemoryCache {
    public final PrimaryCache strongCache;
    public final SecondaryCache weakCache;

    public MemoryCache(PrimaryCache strongCache, SecondaryCache weakCache) {
        this.strongCache = strongCache;
        this.weakCache = weakCache;
    }

    public Image get(CacheKey key) {
        Image image = strongCache.get(key);
        // Null from both caches means a miss.
        return image != null ? image : weakCache.get(key);
    }

    public void set(CacheKey key, Image image) { strongCache.set(key, image); }
}

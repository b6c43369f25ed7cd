/*
 * A memory cache whose lookups always miss; images handed to set go to the weak cache instead.
 */
package app.imagecache;

import app.image.Image;
import app.weakcache.SecondaryCache;
import cache.CacheKey;

/** coil EmptyStrongMemoryCache: holds nothing strongly, hands images to the weak cache. */
public final class DisabledCache implements app.cache.PrimaryCache {
    public final int kind;
    private final SecondaryCache weakCache;

    public DisabledCache(int kind, SecondaryCache weakCache) {
        this.kind = kind;
        this.weakCache = weakCache;
    }

    @Override public Image get(CacheKey key) { return null; }

    @Override public void set(CacheKey key, Image image) { weakCache.set(key, image); }
}

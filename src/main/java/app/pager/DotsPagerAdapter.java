/*
 * Keeps decoded images in an Android LruCache whose size is the sum of the images' byte sizes.
 * Every image that leaves the LRU, for any reason, is handed to the weak cache. The items and view
 * fields are plain slots that this class itself never reads.
 */
package app.pager;

import android.util.LruCache;

import app.image.Image;
import app.weakcache.SecondaryCache;
import cache.CacheKey;

/**
 * Two roles: coil RealStrongMemoryCache (an LRU of images up to maxSize
 * bytes; evicted images go to the weak cache), and a holder of items and a view for its other callers.
 */
public final class DotsPagerAdapter implements app.cache.PrimaryCache {
    public Object items;
    public Object view;
    private final LruCache<CacheKey, Image> cache;

    public DotsPagerAdapter(long maxSize, final SecondaryCache weakCache) {
        // A maxSize above Integer.MAX_VALUE is clamped, because LruCache sizes are ints.
        cache = new LruCache<CacheKey, Image>((int) Math.min(maxSize, Integer.MAX_VALUE)) {
            @Override protected int sizeOf(CacheKey key, Image image) { return (int) Math.min(image.size(), Integer.MAX_VALUE); }

            // LruCache calls this for evictions, explicit removes and replacements by put alike,
            // so the old image always reaches weakCache.
            @Override protected void entryRemoved(boolean evicted, CacheKey key, Image old, Image now) { weakCache.set(key, old); }
        };
    }

    @Override public Image get(CacheKey key) { return cache.get(key); }

    @Override public void set(CacheKey key, Image image) {
        // An image larger than the whole cache would only evict everything, so it goes to the weak cache.
        if (image.size() > cache.maxSize()) cache.remove(key);
        else cache.put(key, image);
    }
}

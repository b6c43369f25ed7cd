/*
 * A keyed image store: get returns the image for a key, and set stores one.
 */
package app.cache;

import app.image.Image;
import cache.CacheKey;

/** coil StrongMemoryCache. */
public interface PrimaryCache {
    Image get(CacheKey key);

    void set(CacheKey key, Image image);
}

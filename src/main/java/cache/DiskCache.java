/*
 * volatile makes a flag set on one thread visible to readers on other threads.
 */
package cache;

/** coil DiskLruCache's error flag: set when a cache file could not be written. */
public class DiskCache {
    public volatile boolean hasErrors;
}

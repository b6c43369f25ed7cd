/*
 * An immutable holder of the four parts of a file image source; nothing here opens, reads or
 * closes the file, and only the cache key has a specific type.
 */
package storage;

/** coil ImageSource of a file: the okio path and file system, its disk cache key and what to close with it. */
public final class FileStore {
    public final Object file;
    public final Object fileSystem;
    public final String diskCacheKey;
    public final Object closeable;

    public FileStore(Object file, Object fileSystem, String diskCacheKey, Object closeable) {
        this.file = file;
        this.fileSystem = fileSystem;
        this.diskCacheKey = diskCacheKey;
        this.closeable = closeable;
    }
}

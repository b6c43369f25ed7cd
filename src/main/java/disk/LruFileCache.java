/*
 * Ends an edit of one cache entry. On success each written file is moved over its clean file;
 * otherwise the written files are deleted. Either way the entry loses its editor. The lock and the
 * file system are shared with the editors that use this cache.
 */
package disk;

import app.media.core.SessionDelegate;
import files.FilePath;
import files.FileSystem;

/** coil's DiskLruCache, as far as its editor (SessionDelegate) uses it: the lock, the file system and ending an edit. */
public final class LruFileCache {
    public final Object lock = new Object();
    public final FileSystem fileSystem;

    public LruFileCache(FileSystem fileSystem) {
        this.fileSystem = fileSystem;
    }

    /** A successful edit replaces the entry's clean files with the written ones; a failed one deletes what was written. */
    public static void completeEdit(LruFileCache cache, SessionDelegate editor, boolean success) {
        CacheEntry entry = (CacheEntry) editor.primary;
        // The lists are matched by index, so dirty file 1 replaces clean file 1. A dirty file that
        // was never written is skipped even on success, because the else branch also checks that
        // it exists.
        for (int i = 0; i < entry.dirtyFiles.size(); i++) {
            FilePath dirty = entry.dirtyFiles.get(i);
            if (success && cache.fileSystem.exists(dirty)) {
                try {
                    cache.fileSystem.atomicMove(dirty.path, entry.cleanFiles.get(i).path);
                } catch (java.io.IOException e) {
                    // A failed move is rethrown unchecked and ends the loop before the later files
                    // are handled.
                    throw new IllegalStateException(e);
                }
            } else if (cache.fileSystem.exists(dirty)) {
                cache.fileSystem.delete(dirty);
            }
        }
        entry.currentEditor = null;
    }
}

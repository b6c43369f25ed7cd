/*
 * Wraps okio's ResourceFileSystem over classLoader's resources in the app's FileStore. It keeps
 * the loader and the backing fileStore for callers. ROOT is the "/" path that every resource lies
 * under.
 */
package app.resources;

import files.FilePath;
import app.io.FileStore;

/** okio's ResourceFileSystem: the class loader's resources as a read-only file system. */
public final class ResourceFileStore extends FileStore {
    public static final FilePath ROOT = new FilePath(okio.Path.get("/"));
    public final ClassLoader classLoader;
    public final FileStore fileStore;

    public ResourceFileStore(ClassLoader classLoader, FileStore fileStore) {
        super(new okio.internal.ResourceFileSystem(classLoader, true, fileStore));
        this.classLoader = classLoader;
        this.fileStore = fileStore;
    }
}

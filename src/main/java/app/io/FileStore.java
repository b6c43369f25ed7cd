/*
 * Base for okio-backed file systems; subclasses pass in the okio file system to wrap.
 */
package app.io;

/** okio's FileSystem (see files.FileSystem); SYSTEM is okio's FileSystem.SYSTEM. */
public abstract class FileStore extends files.FileSystem {
    /**
     * One shared instance for the platform file system.
     */
    public static final SystemFileStore SYSTEM = new SystemFileStore();

    protected FileStore(okio.FileSystem delegate) {
        super(delegate);
    }
}

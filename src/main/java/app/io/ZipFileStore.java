/*
 * Exposes an opened okio zip file system through the FileStore API.
 */
package app.io;

/** okio's ZipFileSystem (a zip file opened read-only as a file system). */
public final class ZipFileStore extends FileStore {
    public ZipFileStore(okio.ZipFileSystem zip) {
        super(zip);
    }
}

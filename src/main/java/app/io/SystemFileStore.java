/*
 * The constructor is package-private, so code outside app.io uses FileStore.SYSTEM.
 */
package app.io;

/** okio's system file system (FileSystem.SYSTEM). */
public final class SystemFileStore extends FileStore {
    SystemFileStore() {
        super(okio.FileSystem.SYSTEM);
    }
}

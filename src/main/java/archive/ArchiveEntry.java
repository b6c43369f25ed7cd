/*
 * Holds an archive entry's path, the only value kept for an entry.
 */
package archive;

/** okio's ZipEntry, as the zip filters see it: its canonical path. */
public final class ArchiveEntry {
    public final okio.Path path;

    public ArchiveEntry(okio.Path path) {
        this.path = path;
    }
}

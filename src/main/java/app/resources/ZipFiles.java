/*
 * Opens a zip through okio's openZip. Each entry's canonical path is wrapped in an ArchiveEntry
 * and passed to filter, which decides whether that entry is kept.
 */
package app.resources;

import app.functions.OneArgFunction;
import files.FilePath;
import app.io.FileStore;
import app.io.ZipFileStore;
import archive.ArchiveEntry;
import java.io.IOException;

/** okio's openZip: the zip at zipPath as a file system, keeping the entries filter accepts. */
public final class ZipFiles {
    private ZipFiles() {}

    public static ZipFileStore open(FilePath zipPath, FileStore fileStore, OneArgFunction filter) throws IOException {
        // filter must return a Boolean, because its result is cast and unboxed; any other value,
        // or null, throws.
        return new ZipFileStore(okio.internal.ZipFilesKt.openZip(zipPath.path, fileStore,
                entry -> (Boolean) filter.invoke(new ArchiveEntry(entry.getCanonicalPath()))));
    }
}

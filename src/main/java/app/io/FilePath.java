package app.io;

/** okio's Path: the one concrete path class behind every path name (see files.FilePath). */
public final class FilePath extends ti.c0_2 {
    public static final String SEPARATOR = okio.Path.DIRECTORY_SEPARATOR;

    public FilePath(okio.Path path) {
        super(path);
    }
}

package paths;

/** okio's Path (see files.FilePath). */
public abstract class FilePath extends files.FilePath {
    protected FilePath(okio.Path path) {
        super(path);
    }
}

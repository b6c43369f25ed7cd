package ti;

import java.io.File;

/** okio's Path (see files.FilePath): toFile and resolve (e). */
public abstract class c0_2 extends paths.FilePath {
    protected c0_2(okio.Path path) {
        super(path);
    }

    public File toFile() {
        return path.toFile();
    }

    public c0_2 e(String child) {
        return new app.io.FilePath(path.resolve(child));
    }
}

/*
 * Converts a java.io.File into the app's FilePath by wrapping okio's Path for it.
 */
package app.paths;

import files.FilePath;
import java.io.File;

/** okio's Path.get(File) (Kotlin's File.toOkioPath). */
public final class PathFactory {
    private PathFactory() {}

    public static FilePath fromFile(File file) {
        return new FilePath(okio.Path.get(file));
    }
}

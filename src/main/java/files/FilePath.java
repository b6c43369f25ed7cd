/*
 * Wraps an okio Path so it can be compared, hashed, printed and kept in collections by its path
 * alone. Equality, ordering, hash and text all delegate to the wrapped path.
 */
package files;

/**
 * okio's Path under the files' names. okio.Path is final, so this holds one, for the calls
 * files.FileSystem makes on it without okio's checked IOException.
 */
public final class FilePath implements Comparable<FilePath> {

    public final okio.Path path;

    public FilePath(okio.Path path) {
        this.path = path;
    }

    @Override
    public int compareTo(FilePath other) {
        return path.compareTo(other.path);
    }

    @Override
    public boolean equals(Object other) {
        // Only another FilePath can be equal; a bare okio.Path with the same value is not.
        return other instanceof FilePath && path.equals(((FilePath) other).path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }

    @Override
    public String toString() {
        return path.toString();
    }
}

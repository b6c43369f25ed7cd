/*
 * Adds FilePath overloads to an okio ForwardingFileSystem. Each overload unwraps the path, calls
 * the okio method, which goes to the delegate through the forwarding layer, and wraps the result
 * back into FilePath or Metadata. Any IOException is rethrown unchecked through sneaky, so callers
 * need no throws clause. Subclasses pass the real okio file system to the constructor.
 */
package files;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * okio's FileSystem under the files' names: a ForwardingFileSystem over a real okio file system,
 * with the calls the files make on their path type. app.io.FileStore extends this.
 */
public abstract class FileSystem extends okio.ForwardingFileSystem {
    protected FileSystem(okio.FileSystem delegate) {
        super(delegate);
    }

    public boolean exists(files.FilePath file) {
        try {
            return exists(file.path);
        } catch (IOException e) {
            // sneaky never returns normally; the throw keyword here only satisfies the compiler's
            // check that every path ends.
            throw sneaky(e);
        }
    }

    /** The sink for file (okio's sink(file, mustCreate)). */
    public okio.Sink open(files.FilePath file, boolean mustCreate) {
        try {
            return sink(file.path, mustCreate);
        } catch (IOException e) {
            throw sneaky(e);
        }
    }

    public List<files.FilePath> list(files.FilePath dir) {
        List<files.FilePath> children = new ArrayList<>();
        try {
            // Children come back as a new mutable list of fresh FilePath wrappers, in the order
            // okio lists them.
            for (okio.Path child : list(dir.path)) {
                children.add(new FilePath(child));
            }
        } catch (IOException e) {
            throw sneaky(e);
        }
        return children;
    }

    public Metadata metadata(files.FilePath file) {
        try {
            return new Metadata(metadata(file.path));
        } catch (IOException e) {
            throw sneaky(e);
        }
    }

    public void delete(files.FilePath file) {
        try {
            delete(file.path);
        } catch (IOException e) {
            throw sneaky(e);
        }
    }

    // Like Kotlin, these calls throw okio's IOException without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneaky(Throwable e) throws T {
        // The cast to T is erased at runtime, so the checked exception passes through unwrapped.
        throw (T) e;
    }

    /** okio's FileMetadata, with the field the files read. */
    public static final class Metadata {
        public final boolean isDirectory;
        public final okio.FileMetadata metadata;

        public Metadata(okio.FileMetadata metadata) {
            this.metadata = metadata;
            // isDirectory is read once at construction, so it reflects the metadata as it was
            // fetched.
            this.isDirectory = metadata.isDirectory();
        }
    }
}

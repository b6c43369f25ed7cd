package ti;

/** okio's FileSystem (see files.FileSystem). */
public abstract class y_2 extends files.FileSystem {
    protected y_2(okio.FileSystem delegate) {
        super(delegate);
    }
}

/*
 * Wraps an okio source so that a failed read ends the data instead of throwing; callers check
 * exception afterwards to tell a real end from a failure.
 */
package app.decode;

import java.io.IOException;

import okio.Buffer;
import okio.ForwardingSource;
import okio.Source;

/** coil ExceptionCatchingSource: a read failure is kept in exception and reads as the end of data. */
public final class ExceptionCatchingSource extends ForwardingSource {
    public Exception exception;

    public ExceptionCatchingSource(Source delegate) { super(delegate); }

    @Override
    public long read(Buffer sink, long byteCount) {
        try {
            return super.read(sink, byteCount);
        } catch (IOException e) {
            exception = e;
            // -1 is okio's end-of-data signal, so the reader stops cleanly instead of seeing the
            // error.
            return -1L;
        }
    }
}

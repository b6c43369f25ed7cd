package app.io;

import java.io.Closeable;
import java.io.IOException;

/** okio's BufferedSource (a sealed interface there, so this holds one): peek and close. */
public final class BufferedInput implements Closeable {
    public final okio.BufferedSource source;

    public BufferedInput(okio.BufferedSource source) {
        this.source = source;
    }

    public BufferedInput peek() {
        return new BufferedInput(source.peek());
    }

    @Override
    public void close() throws IOException {
        source.close();
    }
}

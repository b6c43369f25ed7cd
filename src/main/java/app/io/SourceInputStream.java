package app.io;

import java.io.FilterInputStream;

/** okio's BufferedSource.inputStream(); the kind argument is unused. */
public final class SourceInputStream extends FilterInputStream {
    public SourceInputStream(BufferedInput input, int kind) {
        super(input.source.inputStream());
    }
}

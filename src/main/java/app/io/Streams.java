package app.io;

/** okio's Okio.buffer(Source). */
public final class Streams {
    private Streams() {}

    public static BufferedInput buffer(okio.Source source) {
        return new BufferedInput(okio.Okio.buffer(source));
    }
}

package androidx.media3.common;

/** media3 Format under its obfuscated name; n is the sample MIME type. */
public final class b_2 {
    public final Format real;
    public final String n;

    public b_2(Format real) {
        this.real = real;
        this.n = real.sampleMimeType;
    }
}

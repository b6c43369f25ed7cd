package w5;

import androidx.media3.exoplayer.source.MediaLoadData;

/** media3 MediaLoadData, obfuscated name; a is the data type. */
public final class t_2 {
    public final MediaLoadData real;
    public final int a;

    public t_2(MediaLoadData real) {
        this.real = real;
        this.a = real.dataType;
    }
}

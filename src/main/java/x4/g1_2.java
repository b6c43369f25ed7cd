package x4;

import androidx.media3.common.Tracks;

/** media3 Tracks, obfuscated name. */
public final class g1_2 {
    public final Tracks real;

    public g1_2(Tracks real) {
        this.real = real;
    }
}

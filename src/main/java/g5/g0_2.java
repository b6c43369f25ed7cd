package g5;

import androidx.media3.exoplayer.ExoPlayer;

/** media3's ExoPlayerImpl, obfuscated name. */
public class g0_2 {
    public final ExoPlayer real;

    public g0_2(ExoPlayer real) {
        this.real = real;
    }
}

package x4;

/** media3 MediaMetadata, obfuscated name. */
public class b0_2 extends media.MediaMetadata {
    public b0_2(androidx.media3.common.MediaMetadata real) {
        super(real);
    }
}

package media;

/** media3 MediaMetadata (another name). */
public class ItemMetadata extends MediaMetadata {
    public ItemMetadata(androidx.media3.common.MediaMetadata real) {
        super(real);
    }
}

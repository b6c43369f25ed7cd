/*
 * Metadata entry that carries a track's variants, each reduced to its bitrate. The list is held as
 * passed in, not copied.
 */
package hls;

import androidx.media3.common.Metadata;
import java.util.List;

/** An HLS track's variants (media3-hls's HlsTrackMetadataEntry; that module isn't served, so none is made here). */
public final class BitrateListEntry implements Metadata.Entry {
    public final List<Variant> variants;

    public BitrateListEntry(List<Variant> variants) {
        this.variants = variants;
    }

    /** One variant and its bitrate. */
    public static final class Variant {
        public final int bitrate;

        public Variant(int bitrate) {
            this.bitrate = bitrate;
        }
    }
}

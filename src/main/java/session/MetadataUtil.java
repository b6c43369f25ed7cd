/*
 * Returns metadata with a bitmap encoded as front-cover PNG artwork data, or the metadata
 * unchanged when there is no bitmap.
 */
package session;

import android.graphics.Bitmap;
import androidx.media3.common.MediaMetadata;
import java.io.ByteArrayOutputStream;

/** Metadata with a loaded artwork bitmap added as PNG artwork data (media3 session's metadata conversions). */
public final class MetadataUtil {
    public static MediaMetadata withArtwork(MediaMetadata metadata, Bitmap bitmap) {
        if (bitmap == null) return metadata;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless, so the encoder ignores the quality argument 100.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        // buildUpon copies the rest of the metadata, and the new artwork data replaces any earlier
        // artwork.
        return metadata.buildUpon()
                .setArtworkData(out.toByteArray(), MediaMetadata.PICTURE_TYPE_FRONT_COVER).build();
    }
}

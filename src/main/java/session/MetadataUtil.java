package session;

import android.graphics.Bitmap;
import androidx.media3.common.MediaMetadata;
import java.io.ByteArrayOutputStream;
import media.ItemMetadata;

/** Metadata with a loaded artwork bitmap added as PNG artwork data (media3 session's metadata conversions). */
public final class MetadataUtil {
    public static ItemMetadata withArtwork(ItemMetadata metadata, Bitmap bitmap) {
        if (bitmap == null) return metadata;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return new ItemMetadata(metadata.real.buildUpon()
                .setArtworkData(out.toByteArray(), MediaMetadata.PICTURE_TYPE_FRONT_COVER).build());
    }
}

/*
 * A loaded image, carried as a bitmap or as a drawable.
 */
package app.image;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

/** coil Image: a loaded image, held as a bitmap or as a drawable (imageload.ImageState extends it). */
public class Image {
    public final Bitmap bitmap;
    public final Drawable drawable;

    public Image(Bitmap bitmap, Drawable drawable) {
        this.bitmap = bitmap;
        this.drawable = drawable;
    }

    /** Bytes held in memory, for the memory cache's size limit. */
    public long size() {
        // A drawable-only or empty image reports 1, since only a bitmap's allocation can be
        // measured here.
        return bitmap != null ? bitmap.getAllocationByteCount() : 1L;
    }
}

/*
 * Converts an image to a Drawable, using its own drawable when present and otherwise wrapping its
 * bitmap in a BitmapDrawable for the given resources.
 */
package imageload;

import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import app.image.Image;

/** coil Image.asDrawable(resources). */
public class ImageDrawables {
    public static Drawable toDrawable(Image image, Resources resources) {
        return image.drawable != null ? image.drawable : new BitmapDrawable(resources, image.bitmap);
    }
}

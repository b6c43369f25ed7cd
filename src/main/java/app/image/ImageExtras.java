/*
 * Helpers that wrap bitmaps or drawables as images and read extras from decode options.
 */
package app.image;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import app.extras.ExtraKey;
import app.request.DecodeOptions;

/** coil asImage() and Options.getExtra(key). Images are made as imageload.ImageState, so every caller's image type takes them. */
public final class ImageExtras {
    public static Image asImage(Drawable drawable) { return new imageload.ImageState(null, drawable); }

    public static Image asImage(Bitmap bitmap) { return new imageload.ImageState(bitmap, null); }

    /** The value set for key in options, else the key's default. */
    public static Object getExtra(DecodeOptions options, ExtraKey key) {
        // containsKey is checked, not just get, so a key set explicitly to null yields null rather
        // than its default.
        return options.extras.containsKey(key) ? options.extras.get(key) : key.defaultValue;
    }
}

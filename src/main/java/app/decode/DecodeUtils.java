/*
 * One shared paint, with dithering and bitmap filtering on, for redrawing decoded bitmaps.
 */
package app.decode;

/** coil's paint for redrawing decoded bitmaps. */
public final class DecodeUtils {
    public static final android.graphics.Paint PAINT = new android.graphics.Paint(android.graphics.Paint.DITHER_FLAG | android.graphics.Paint.FILTER_BITMAP_FLAG);
}

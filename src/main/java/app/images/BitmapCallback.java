/*
 * Callback that receives the bitmap a load produced.
 */
package app.images;

/** Told the bitmap a load produced. */
public interface BitmapCallback {
    void onBitmapLoaded(android.graphics.Bitmap bitmap);
}

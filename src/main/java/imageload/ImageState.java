/*
 * Image subclass that adds only a constructor forwarding its bitmap and drawable.
 */
package imageload;

/** coil Image as the fragments name it; the loader hands out instances of this class. */
public class ImageState extends app.image.Image {
    public ImageState(android.graphics.Bitmap bitmap, android.graphics.drawable.Drawable drawable) { super(bitmap, drawable); }
}

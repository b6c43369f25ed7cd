package n9;

/** coil Image as StationLogoFragment names it; the loader hands out instances of this class. */
public class j extends imageload.ImageState {
    public j(android.graphics.Bitmap bitmap, android.graphics.drawable.Drawable drawable) { super(bitmap, drawable); }
}

package imageload;

/** coil Image as SongArtworkFragment names it. */
public class ImageState extends app.image.Image {
    public ImageState(android.graphics.Bitmap bitmap, android.graphics.drawable.Drawable drawable) { super(bitmap, drawable); }
}

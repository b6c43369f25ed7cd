package images;

/** Stand-in for the Cast framework's image-fetch callback: gets the (cropped) thumbnail. */
public interface BitmapCallback {
    void setCroppedThumbnail(android.graphics.Bitmap thumbnail);
}

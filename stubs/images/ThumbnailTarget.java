package images;

import android.graphics.Bitmap;

/** Stand-in for the Cast framework's image target: keeps the bitmap it is given. */
public class ThumbnailTarget {
    public static final com.google.android.gms.cast.internal.Logger LOG = new com.google.android.gms.cast.internal.Logger("ImageHints");
    public Bitmap bitmap;
    public int source;

    public void onBitmapReady(Bitmap bitmap, int source) {
        this.bitmap = bitmap;
        this.source = source;
    }
}

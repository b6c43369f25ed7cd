/*
 * BitmapLoader that forwards every call unchanged to a CacheBitmapLoader built around the supplied
 * loader. A repeated request can therefore be answered from the cached future instead of loading
 * again.
 */
package helpers;

import android.graphics.Bitmap;
import android.net.Uri;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.util.BitmapLoader;
import androidx.media3.session.CacheBitmapLoader;
import com.google.common.util.concurrent.ListenableFuture;

/** The media controller's bitmap loader: media3's CacheBitmapLoader around the given loader. */
public class ClientWrapper implements BitmapLoader {
    private final CacheBitmapLoader cache;

    public ClientWrapper(BitmapLoader loader) {
        // The cache is created once per wrapper and is shared by every call on this instance.
        cache = new CacheBitmapLoader(loader);
    }

    @Override
    public boolean supportsMimeType(String mimeType) {
        return cache.supportsMimeType(mimeType);
    }

    @Override
    public ListenableFuture<Bitmap> decodeBitmap(byte[] data) {
        return cache.decodeBitmap(data);
    }

    @Override
    public ListenableFuture<Bitmap> loadBitmap(Uri uri) {
        return cache.loadBitmap(uri);
    }

    @Override
    public ListenableFuture<Bitmap> loadBitmapFromMetadata(MediaMetadata metadata) {
        return cache.loadBitmapFromMetadata(metadata);
    }
}

/*
 * Wraps media3's DataSourceBitmapLoader so it can be handed out as a BitmapLoader. Each of the
 * four BitmapLoader methods passes its argument unchanged to the one wrapped loader and returns
 * that loader's future as is. The loader is the only state kept, so the calls need no particular
 * order.
 */
package clients;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.util.BitmapLoader;
import androidx.media3.datasource.DataSourceBitmapLoader;
import com.google.common.util.concurrent.ListenableFuture;

/** The media controller's default bitmap loader: media3's DataSourceBitmapLoader (final there). */
public final class AndroidClient implements BitmapLoader {
    /**
     * Created once in the constructor and never replaced, so every request through this instance
     * uses the same loader.
     */
    private final DataSourceBitmapLoader loader;

    public AndroidClient(Context context) {
        loader = new DataSourceBitmapLoader(context);
    }

    @Override
    public boolean supportsMimeType(String mimeType) {
        return loader.supportsMimeType(mimeType);
    }

    @Override
    public ListenableFuture<Bitmap> decodeBitmap(byte[] data) {
        return loader.decodeBitmap(data);
    }

    @Override
    public ListenableFuture<Bitmap> loadBitmap(Uri uri) {
        return loader.loadBitmap(uri);
    }

    @Override
    public ListenableFuture<Bitmap> loadBitmapFromMetadata(MediaMetadata metadata) {
        return loader.loadBitmapFromMetadata(metadata);
    }
}

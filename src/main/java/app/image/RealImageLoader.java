/*
 * Loads images for requests. A memory-cache hit is delivered at once; otherwise a worker thread
 * reads the disk cache or fetches, then decodes and fills both caches. Every listener call is
 * posted to the main looper, and onStart is posted before any result, so a target always hears
 * onStart first.
 */
package app.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.cache.MemoryCache;
import app.diskcache.DiskCacheStore;
import app.fetch.FetcherFactory;
import cache.CacheKey;
import images.ComponentSnapshot;
import images.ImageLoaderConfig;
import imagelistener.ImageListener;
import imagerequest.ImageRequest;
import request.FetcherKeys;

/**
 * coil RealImageLoader: a request's URL is looked up in the memory cache, then the disk cache, then
 * fetched by the registered fetcher (OkHttp), decoded with BitmapFactory and cached in both; the
 * target hears onStart, then onSuccess or onError, on the main thread.
 */
public class RealImageLoader implements notifier.AppNotifier {
    /**
     * Static, so every loader shares these two worker threads.
     */
    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(2);
    // Longest side a decoded bitmap may have; larger images are sampled down.
    private static final int MAX_SIDE = 4096;
    public final ImageLoaderConfig options;
    private final Handler main = new Handler(Looper.getMainLooper());

    public RealImageLoader(ImageLoaderConfig options) {
        this.options = options;
    }

    @Override
    public void enqueue(ImageRequest request) {
        ImageListener target = request.listener;
        // Posted rather than called, so onStart reaches the target on the main thread ahead of the
        // result later posted to the same handler.
        main.post(() -> {
            if (target != null) target.onStart(null);
        });
        // A request with no data skips the caches and ends in onError.
        if (request.data == null) {
            deliver(target, null);
            return;
        }
        String url = request.data.toString();
        MemoryCache memory = (MemoryCache) options.memoryCacheLazy.getValue();
        // The URL string is the memory-cache key; this lookup runs on the caller's thread.
        Image cached = memory == null ? null : memory.get(new CacheKey(url));
        if (cached != null) {
            deliver(target, cached);
            return;
        }
        EXECUTOR.execute(() -> {
            // Stays null on any failure, and deliver turns null into onError.
            Image image = null;
            try {
                image = load(url);
                if (memory != null) memory.set(new CacheKey(url), image);
            } catch (Throwable e) {
                // Any failure, even a linkage error in the HTTP stack, is reported to the target.
                Log.w("ImageLoader", "Failed to load " + url, e);
            }
            deliver(target, image);
        });
    }

    private void deliver(ImageListener target, Image image) {
        main.post(() -> {
            if (target == null) return;
            // Images stored or made here come from ImageExtras.asImage, which builds ImageState,
            // so the cast holds.
            if (image != null) target.onSuccess((imageload.ImageState) image);
            else target.onError(null);
        });
    }

    private Image load(String url) throws IOException {
        DiskCacheStore disk = (DiskCacheStore) options.diskCacheLazy.getValue();
        byte[] bytes = disk == null ? null : disk.get(url);
        // Only freshly fetched bytes are written to disk below; bytes that came from disk are not
        // rewritten.
        boolean fetched = bytes == null;
        if (fetched) {
            ComponentSnapshot components = options.defaults.components();
            Object fetcher = components == null ? null : components.factories.get(FetcherKeys.instance);
            // A missing components snapshot, or a registered factory of another type, ends the
            // load as a failure.
            if (!(fetcher instanceof FetcherFactory)) throw new IOException("No fetcher for " + url);
            bytes = ((FetcherFactory) fetcher).fetch(url);
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        // The first pass reads only the dimensions, not the pixels.
        BitmapFactory.decodeByteArray(bytes, 0, bytes.length, bounds);
        BitmapFactory.Options decode = new BitmapFactory.Options();
        // Picks a power-of-two sample size from the longest side. For example, 8192 x 6000 gives
        // 8192 / 4096 = 2, so inSampleSize is 2 and the bitmap is 4096 x 3000. If the bounds could
        // not be read, the sides are -1, which gives 0 and so a sample size of 1.
        decode.inSampleSize = Math.max(1, Integer.highestOneBit(Math.max(bounds.outWidth, bounds.outHeight) / MAX_SIDE));
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, decode);
        if (bitmap == null) throw new IOException("BitmapFactory could not decode " + url);
        // Only bytes that decode are kept on disk.
        if (fetched && disk != null) disk.put(url, bytes);
        return ImageExtras.asImage(bitmap);
    }
}

/*
 * Immutable bundle of what the loader needs: the context, request defaults, the memory and disk
 * caches, the component lists and an event listener. The caches are held as Lazy values, so each
 * is created only when first read.
 */
package images;

import android.content.Context;

import kotlin.Lazy;
import request.ImageOptions;

/** coil RealImageLoader.Options: the context, request defaults, lazy caches, components and event listener. */
public final class ImageLoaderConfig {
    public final Context context;
    public final ImageOptions defaults;
    public final Lazy memoryCacheLazy;
    public final Lazy diskCacheLazy;
    public final ServiceConfig components;
    public final Object eventListener;

    public ImageLoaderConfig(Context context, ImageOptions defaults, Lazy memoryCacheLazy, Lazy diskCacheLazy, ServiceConfig components, Object eventListener) {
        this.context = context;
        this.defaults = defaults;
        this.memoryCacheLazy = memoryCacheLazy;
        this.diskCacheLazy = diskCacheLazy;
        this.components = components;
        this.eventListener = eventListener;
    }
}

/*
 * Real image loader subclass whose constructor only forwards the config.
 */
package images;

/** coil RealImageLoader as AppUtil constructs it. */
public final class ImageLoader extends app.image.RealImageLoader {
    public ImageLoader(ImageLoaderConfig options) { super(options); }
}

/*
 * Owns one clipping-configuration builder, created empty, which MediaSourceProvider later builds
 * into a configuration.
 */
package media;

/** media3 MediaItem.ClippingConfiguration.Builder. */
public final class DataSpecHolder {
    public final androidx.media3.common.MediaItem.ClippingConfiguration.Builder builder =
            new androidx.media3.common.MediaItem.ClippingConfiguration.Builder();
}

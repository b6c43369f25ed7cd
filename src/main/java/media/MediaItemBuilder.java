/*
 * Builds a live configuration once from a config's builder. toConfig returns a new config whose
 * builder starts from those values, so editing it leaves real untouched.
 */
package media;

import mediaconfig.MediaSourceConfig;

/** media3 MediaItem.LiveConfiguration, built from its builder. */
public final class MediaItemBuilder {
    public final androidx.media3.common.MediaItem.LiveConfiguration real;

    public MediaItemBuilder(MediaSourceConfig config) {
        real = config.builder.build();
    }

    /** buildUpon */
    public final MediaSourceConfig toConfig() {
        return new MediaSourceConfig(real.buildUpon());
    }
}

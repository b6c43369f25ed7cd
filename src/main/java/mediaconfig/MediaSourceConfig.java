/*
 * Holds a live-configuration builder, either new and empty or one passed in, such as from
 * buildUpon, for callers to edit before building.
 */
package mediaconfig;

import androidx.media3.common.MediaItem;

/** media3 MediaItem.LiveConfiguration.Builder. */
public final class MediaSourceConfig {
    public final MediaItem.LiveConfiguration.Builder builder;

    public MediaSourceConfig() {
        this(new MediaItem.LiveConfiguration.Builder());
    }

    public MediaSourceConfig(MediaItem.LiveConfiguration.Builder builder) {
        this.builder = builder;
    }
}

/*
 * Carries the local playback settings that the item assembler reads: URI, MIME type, optional DRM,
 * custom cache key and image duration. drm may be null, and imageDurationMs uses C.TIME_UNSET to
 * mean absent; MediaItemData checks both before applying them.
 */
package media;

import android.net.Uri;
import java.util.List;

/** media3 MediaItem.LocalConfiguration: uri, MIME type, DRM, ads, stream keys, cache key, subtitles, image duration. */
public final class PlaybackState {
    public final Uri uri;
    public final String mimeType;
    public final DrmConfiguration drm;
    public final String customCacheKey;
    public final long imageDurationMs;

    public PlaybackState(Uri uri, String mimeType, DrmConfiguration drm, Object ads, List streamKeys,
            String customCacheKey, Object subtitles, long imageDurationMs) {
        this.uri = uri;
        this.mimeType = mimeType;
        this.drm = drm;
        this.customCacheKey = customCacheKey;
        this.imageDurationMs = imageDurationMs;
    }
}

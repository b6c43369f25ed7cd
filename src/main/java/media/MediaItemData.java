/*
 * Holds a built media item and its id. The item comes from wrapping an existing one, from a URI
 * string, or from assembling clipping, live, metadata and request pieces with an optional local
 * configuration.
 */
package media;

import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;

/** media3 MediaItem: the pieces the callers assemble, built into the real item. */
public final class MediaItemData {
    public final String mediaId;
    public final MediaItem real;

    public MediaItemData(MediaItem real) {
        this.real = real;
        // The id is read from the wrapped item itself.
        this.mediaId = real.mediaId;
    }

    public MediaItemData(String mediaId, MediaSourceProvider clipping, PlaybackState local,
            MediaItemBuilder live, MediaMetadata metadata, StreamRequestInfo request) {
        MediaItem.Builder b = new MediaItem.Builder()
                .setMediaId(mediaId)
                .setClippingConfiguration(clipping.real)
                .setLiveConfiguration(live.real)
                .setMediaMetadata(metadata)
                .setRequestMetadata(request.real);
        // Without a local configuration the item gets no URI or MIME type. DRM is added only when
        // present.
        if (local != null) {
            b.setUri(local.uri).setMimeType(local.mimeType).setCustomCacheKey(local.customCacheKey);
            if (local.drm != null) b.setDrmConfiguration(local.drm.real);
            // TIME_UNSET means no image duration was given: 5000 is applied, while TIME_UNSET is
            // skipped and the builder keeps its default.
            if (local.imageDurationMs != C.TIME_UNSET) b.setImageDurationMs(local.imageDurationMs);
        }
        this.real = b.build();
        this.mediaId = mediaId;
    }

    public static MediaItemData fromUri(String uri) {
        return new MediaItemData(MediaItem.fromUri(uri));
    }
}

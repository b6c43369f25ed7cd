/*
 * Wraps request metadata, given directly or built from a request builder with only the media URI
 * set. DEFAULT wraps the empty request metadata for callers that have no request.
 */
package media;

import android.support.v4.media.session.MediaRequestBuilder;
import androidx.media3.common.MediaItem;

/** media3 MediaItem.RequestMetadata. */
public final class StreamRequestInfo {
    public static final StreamRequestInfo DEFAULT = new StreamRequestInfo(MediaItem.RequestMetadata.EMPTY);
    public final MediaItem.RequestMetadata real;

    public StreamRequestInfo(MediaItem.RequestMetadata real) {
        this.real = real;
    }

    public StreamRequestInfo(MediaRequestBuilder b) {
        this(new MediaItem.RequestMetadata.Builder().setMediaUri(b.mediaUri).build());
    }
}

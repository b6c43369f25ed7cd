/*
 * A bare holder for one mutable media Uri, which stays null until a caller sets it.
 */
package android.support.v4.media.session;

import android.net.Uri;

/** media3 MediaItem.RequestMetadata.Builder (the int and flag only told merged classes apart). */
public final class MediaRequestBuilder {
    public Uri mediaUri;

    public MediaRequestBuilder(int kind, boolean unused) {
    }
}

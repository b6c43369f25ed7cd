/*
 * Builds the media3 DRM configuration from the builder's scheme and license URI. Both are cast, so
 * a non-UUID scheme or non-Uri license fails with ClassCastException at construction.
 */
package media;

import android.net.Uri;
import java.util.UUID;
import drm.DrmBuilder;

/** media3 MediaItem.DrmConfiguration. */
public final class DrmConfiguration {
    public final androidx.media3.common.MediaItem.DrmConfiguration real;

    public DrmConfiguration(DrmBuilder b) {
        real = new androidx.media3.common.MediaItem.DrmConfiguration.Builder((UUID) b.schemeUuid)
                .setLicenseUri((Uri) b.licenseUri).build();
    }
}

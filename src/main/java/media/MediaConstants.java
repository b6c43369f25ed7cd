/*
 * Re-exports two DRM scheme UUIDs from media3's constants; the private constructor blocks
 * instances.
 */
package media;

import androidx.media3.common.C;
import java.util.UUID;

/** media3 C DRM scheme UUIDs. */
public final class MediaConstants {
    public static final UUID CLEARKEY_UUID = C.CLEARKEY_UUID;
    public static final UUID PLAYREADY_UUID = C.PLAYREADY_UUID;

    private MediaConstants() {
    }
}

package media;

import android.net.Uri;
import android.os.Bundle;

/** media3 MediaMetadata under its obfuscated field names: a title, b artist, m artwork, n track number, I extras. */
public class MediaMetadata {
    public static final MediaMetadata EMPTY = new MediaMetadata(androidx.media3.common.MediaMetadata.EMPTY);
    public final androidx.media3.common.MediaMetadata real;
    public final CharSequence a;
    public final CharSequence b;
    public final Uri m;
    public final Integer n;
    public final Bundle I;

    public MediaMetadata(androidx.media3.common.MediaMetadata real) {
        this.real = real;
        a = real.title;
        b = real.artist;
        m = real.artworkUri;
        n = real.trackNumber;
        I = real.extras;
    }

    public MediaMetadata(MediaMetadataBuilder builder) {
        this(builder.build());
    }

    /** fromBundle */
    public static MediaMetadata b(Bundle bundle) {
        return new MediaMetadata(androidx.media3.common.MediaMetadata.fromBundle(bundle));
    }

    /** toBundle */
    public final Bundle c() {
        return real.toBundle();
    }
}

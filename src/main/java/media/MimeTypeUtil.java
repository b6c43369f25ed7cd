/*
 * Static pass-through to media3's MIME normalisation, which maps alias types to their canonical
 * form.
 */
package media;

import androidx.media3.common.MimeTypes;

/** media3 MimeTypes.normalizeMimeType. */
public final class MimeTypeUtil {
    private MimeTypeUtil() {
    }

    public static String normalize(String mimeType) {
        return MimeTypes.normalizeMimeType(mimeType);
    }
}

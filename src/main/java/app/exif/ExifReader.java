/*
 * Reads EXIF tags from a stream through androidx ExifInterface and returns each present tag's
 * value wrapped as an ExifAttribute.
 */
package app.exif;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteOrder;

import androidx.exifinterface.media.ExifInterface;

/** androidx ExifInterface read from a stream; getAttribute wraps its value. */
public final class ExifReader {
    // Values come decoded from ExifInterface, so the byte order is not needed; it stays null.
    public ByteOrder byteOrder;
    private final ExifInterface exif;

    /**
     * Parsing happens here; a read failure surfaces as IOException from the constructor.
     */
    public ExifReader(InputStream in) throws IOException { exif = new ExifInterface(in); }

    public ExifAttribute getAttribute(String tag) {
        String value = exif.getAttribute(tag);
        // A missing tag gives null, not an empty attribute.
        return value == null ? null : new ExifAttribute(value);
    }
}

/*
 * Wraps one EXIF attribute's string value. intValue trims it and parses it as decimal; non-numeric
 * text throws NumberFormatException.
 */
package app.exif;

/** An EXIF attribute value as androidx ExifInterface gives it. */
public final class ExifAttribute {
    public final String value;

    public ExifAttribute(String value) { this.value = value; }

    /** ExifInterface has already decoded the value in the file's byte order. */
    public int intValue(java.nio.ByteOrder byteOrder) { return Integer.parseInt(value.trim()); }
}

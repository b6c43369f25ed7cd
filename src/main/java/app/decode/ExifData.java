/*
 * Carries the orientation read from EXIF; NONE, with rotation 0 and no mirroring, means the image
 * needs no correction.
 */
package app.decode;

/** coil ExifData: rotation in degrees and whether the image is mirrored. */
public final class ExifData {
    public static final ExifData NONE = new ExifData(0, false);
    public final int rotation;
    public final boolean isFlipped;

    public ExifData(int rotation, boolean isFlipped) {
        this.rotation = rotation;
        this.isFlipped = isFlipped;
    }
}

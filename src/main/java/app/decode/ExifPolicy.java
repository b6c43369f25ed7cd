package app.decode;

/** coil ExifOrientationPolicy: which images have their EXIF orientation applied. */
public interface ExifPolicy {
}

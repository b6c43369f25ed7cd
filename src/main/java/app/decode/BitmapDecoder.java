/*
 * Holds what a bitmap decode needs: the source to read, the request's decode options and the EXIF
 * policy. All three are fixed at construction and read directly as fields.
 */
package app.decode;

import app.request.DecodeOptions;

/** coil BitmapFactoryDecoder's state; TaskDispatcher kind 15 runs its decode. source is an ImageSource, exifPolicy an ExifPolicy. */
public final class BitmapDecoder {
    public final Object source;
    public final DecodeOptions options;
    public final Object exifPolicy;

    public BitmapDecoder(Object source, DecodeOptions options, Object exifPolicy) {
        this.source = source;
        this.options = options;
        this.exifPolicy = exifPolicy;
    }
}

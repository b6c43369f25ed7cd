/*
 * Pairs a decoded image with a flag telling whether it was reduced from its source size; both are
 * fixed once built.
 */
package app.decode;

/** coil DecodeResult: the image and whether it was sampled or scaled. */
public final class DecodeResult {
    public final app.image.Image image;
    public final boolean isSampled;

    public DecodeResult(app.image.Image image, boolean isSampled) {
        this.image = image;
        this.isSampled = isSampled;
    }
}

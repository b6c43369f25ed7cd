/*
 * Exposes the image data as an okio source for a decoder to read.
 */
package app.decode;

/** coil ImageSource: the data a decoder reads. */
public interface ImageSource {
    okio.Source source();
}

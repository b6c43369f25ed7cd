/*
 * Every read goes straight to the wrapped stream; nothing is added.
 */
package app.decode;

import java.io.InputStream;

/** coil ExifInterfaceInputStream: the stream the EXIF reader reads. */
public final class ExifInputStream extends java.io.FilterInputStream {
    public ExifInputStream(InputStream in) { super(in); }
}

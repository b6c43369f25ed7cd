/*
 * Gives media3's DecoderException the two constructors used here: a message alone, or a message
 * with its cause.
 */
package codec;

import androidx.media3.decoder.DecoderException;

/** media3's DecoderException. */
public class CodecException extends DecoderException {
    public CodecException(String message) {
        super(message);
    }

    public CodecException(String message, Throwable cause) {
        super(message, cause);
    }
}

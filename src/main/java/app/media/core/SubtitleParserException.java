/*
 * Codec exception for subtitle parse failures, carrying a message and optionally the underlying
 * cause.
 */
package app.media.core;

import codec.CodecException;

public final class SubtitleParserException extends CodecException {

    public SubtitleParserException(String message) {
        super(message);
    }

    public SubtitleParserException(String message, Throwable cause) {
        super(message, cause);
    }
}

/*
 * A media3 parser exception marked as malformed content of unknown data type, carrying a message
 * and a cause.
 */
package app.media;

import androidx.media3.common.C;
import androidx.media3.common.ParserException;

/** media3 ParserException (content that could not be parsed, e.g. an RTSP message). */
public class ContentParseException extends ParserException {
    public ContentParseException(String message, Throwable cause) {
        super(message, cause, true, C.DATA_TYPE_UNKNOWN);
    }
}

/*
 * A parser exception whose factory always marks the content as malformed and the data type as
 * media. The factory takes cause before message, the reverse of the constructor's order.
 */
package media;

import androidx.media3.common.C;
import androidx.media3.common.ParserException;

/** media3 ParserException for malformed media. */
public class ParseFailure extends ParserException {
    protected ParseFailure(String message, Throwable cause, boolean contentIsMalformed, int dataType) {
        super(message, cause, contentIsMalformed, dataType);
    }

    public static ParseFailure malformed(Throwable cause, String message) {
        return new ParseFailure(message, cause, true, C.DATA_TYPE_MEDIA);
    }
}

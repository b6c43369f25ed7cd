package x4;

import androidx.media3.common.PlaybackException;

/** media3 PlaybackException, obfuscated name. */
public class h0_2 extends PlaybackException {
    public h0_2(String message, Throwable cause, int errorCode) {
        super(message, cause, errorCode);
    }

    public h0_2(PlaybackException e) {
        this(e.getMessage(), e, e.errorCode);
    }
}

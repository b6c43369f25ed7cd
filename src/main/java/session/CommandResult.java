/*
 * Wraps a media3 SessionResult built from a bare result code, with no extras.
 */
package session;

import androidx.media3.session.SessionResult;

/** media3 SessionResult. */
public final class CommandResult {
    public final SessionResult real;

    public CommandResult(int resultCode) {
        real = new SessionResult(resultCode);
    }
}

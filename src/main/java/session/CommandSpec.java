/*
 * Wraps a media3 SessionCommand and copies its command code and custom action into final fields at
 * construction.
 */
package session;

import android.os.Bundle;
import androidx.media3.session.SessionCommand;

/** media3 SessionCommand: code is 0 (COMMAND_CODE_CUSTOM) for custom actions. */
public final class CommandSpec {
    public final SessionCommand real;
    public final int code;
    public final String action;

    public CommandSpec(SessionCommand real) {
        this.real = real;
        this.code = real.commandCode;
        this.action = real.customAction;
    }

    /**
     * Builds a custom SessionCommand from the action and extras, then reuses the wrapping
     * constructor so code and action are filled the same way.
     */
    public CommandSpec(Bundle extras, String action) {
        this(new SessionCommand(action, extras));
    }
}

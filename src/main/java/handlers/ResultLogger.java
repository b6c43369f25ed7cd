/*
 * Callback for a session command's future that ignores success and logs any failure as a warning,
 * with the command's action and the stack trace.
 */
package handlers;

import android.util.Log;
import futures.ResultCallback;

/** Result of a custom session command: a failure is logged, a result ignored. */
public class ResultLogger implements ResultCallback {
    public final String action;

    public ResultLogger(String action) {
        this.action = action;
    }

    @Override
    public void onMetadata(Object result) {
    }

    @Override
    public void onError(Throwable error) {
        Log.w("MediaNotificationMgr", "custom command " + action + " produced an error: " + error.getMessage(), error);
    }
}

/*
 * Abstract receiver of call outcomes; reportResult turns one finished PendingTask into exactly one
 * onResult call carrying either a result or an exception.
 */
package session;

import tasks.PendingTask;

/** A Cast session's receiver-application calls (the Cast framework's CastSession): told each call's outcome. */
public abstract class CastController {
    /** Told a call's result, or its error when it failed. */
    public abstract void onResult(String method, Object result, Exception error);

    /** Passes a finished call's outcome to the controller. */
    public static void reportResult(CastController controller, String method, PendingTask task) {
        // Success passes the task's result with a null error; any other outcome passes a null
        // result together with the task's exception.
        if (task.isSuccessful()) controller.onResult(method, task.getResult(), null);
        else controller.onResult(method, null, task.getException());
    }
}

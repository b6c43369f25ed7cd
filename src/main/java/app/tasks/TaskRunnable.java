/*
 * Wraps a target so that work on it can be posted and run later. run casts the target only for the
 * kind it handles, so any other kind never touches it.
 */
package app.tasks;

import app.billing.BillingManager;

// Deferred action on a target; kind 6 retries the billing connection.
public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public TaskRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 6) {
            ((BillingManager) target).startConnection();
        }
    }
}

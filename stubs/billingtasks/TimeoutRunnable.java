// Stand-in for Play Billing's query timeout runnable: reports the timeout and no purchases.
package billingtasks;

import billing.QueryListener;

import com.google.android.gms.internal.play_billing.r0_2;

public final class TimeoutRunnable implements Runnable {
    private final ea.b_2 client;
    private final QueryListener listener;

    public TimeoutRunnable(ea.b_2 client, QueryListener listener, int kind) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void run() {
        ea.e_2 result = client.timeoutResult();
        client.t(24, 9, result);
        listener.onResult(result, r0_2.D);
    }
}

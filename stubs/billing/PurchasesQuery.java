// Stand-in for Play Billing's purchases query task: answers the client's owned purchases.
package billing;

import java.util.concurrent.Callable;

public final class PurchasesQuery implements Callable<Object>, BillingCall {
    private final ea.b_2 client;
    private final QueryListener listener;

    public PurchasesQuery(ea.b_2 client, QueryListener listener, int kind) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public Object call() {
        client.queryPurchases(listener);
        return null;
    }
}

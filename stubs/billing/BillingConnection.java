// Stand-in for Play Billing's BillingClientImpl under the files' name billing.BillingConnection (see ea.b_2).
package billing;

public class BillingConnection extends ea.b_2 {
    public BillingConnection(ea.n_2 purchasesUpdated) {
        super(purchasesUpdated);
    }
}

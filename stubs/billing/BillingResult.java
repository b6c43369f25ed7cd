// Stand-in for Play Billing's BillingResult (named billing.BillingResult by the files; same as ea.e_2).
package billing;

public class BillingResult extends ea.e_2 {
    public BillingResult(int responseCode, String debugMessage) {
        super(responseCode, debugMessage);
    }
}

// Stand-in for a Play Billing internal task body.
package billing;

public interface BillingCall {
    Object call();
}

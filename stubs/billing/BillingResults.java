// Stand-in for Play Billing's BillingResult constants.
package billing;

public final class BillingResults {
    public static final BillingResult OK = new BillingResult(0, "");
    public static final BillingResult USER_CANCELED = new BillingResult(1, "User canceled the purchase flow.");
    public static final BillingResult DISCONNECTED = new BillingResult(-1, "Service connection is disconnected.");
    public static final BillingResult INVALID_PRODUCT_TYPE = new BillingResult(5, "Invalid product type.");
    public static final BillingResult ITEM_UNAVAILABLE = new BillingResult(4, "Product is not available.");
}

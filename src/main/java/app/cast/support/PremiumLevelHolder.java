/*
 * A static read of BillingPurchases.purchaseState, with no caching and no copy.
 */
package app.cast.support;

// Reads the current purchase level.
public final class PremiumLevelHolder {
    public static PurchaseTier level() {
        return BillingPurchases.purchaseState;
    }
}

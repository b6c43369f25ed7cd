/*
 * Another static accessor that returns the billing class's current purchase tier field directly.
 */
package purchases;

import app.cast.support.BillingPurchases;
import app.cast.support.PurchaseTier;

// Reads the current purchase level.
public final class PurchaseStatus {
    public static PurchaseTier current() {
        return BillingPurchases.purchaseState;
    }
}

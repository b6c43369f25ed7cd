/*
 * Returns the purchase tier held in the billing class's static field, with no caching or refresh.
 */
package licence;

import app.cast.support.BillingPurchases;
import app.cast.support.PurchaseTier;

// Reads the current purchase level.
public final class LicenceManager {
    public static PurchaseTier getPurchaseState() {
        return BillingPurchases.purchaseState;
    }
}

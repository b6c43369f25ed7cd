/*
 * Returns whatever purchase tier the billing class's static field holds at the moment of the call.
 */
package license;

import app.cast.support.BillingPurchases;
import app.cast.support.PurchaseTier;

// Reads the current purchase level.
public final class LicenseStatus {
    public static PurchaseTier currentLevel() {
        return BillingPurchases.purchaseState;
    }
}

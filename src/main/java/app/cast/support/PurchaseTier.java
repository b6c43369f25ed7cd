/*
 * Declaration order fixes the ordinals, so adding or reordering constants changes those numbers.
 */
package app.cast.support;

// The purchase level; BillingPurchases.purchaseState holds the current one. Ordinals 0..3 are read as numbers.
public enum PurchaseTier implements core.PurchaseState, PremiumLevel {
    UNKNOWN, FREE, PREMIUM, UNLIMITED
}

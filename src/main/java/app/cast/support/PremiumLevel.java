/*
 * Gives both paid tiers as constants, so code can name them through either type.
 */
package app.cast.support;

// Another name for PurchaseTier (which implements it), with its paid levels.
public interface PremiumLevel {
    PurchaseTier PREMIUM = PurchaseTier.PREMIUM;
    PurchaseTier UNLIMITED = PurchaseTier.UNLIMITED;
}

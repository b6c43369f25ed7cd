/*
 * Constants that copy PurchaseTier's PREMIUM and UNLIMITED, so both names refer to the same
 * objects.
 */
package common;

import app.cast.support.PurchaseTier;

// The paid levels of PurchaseTier under another name.
public interface PurchaseLevel {
    PurchaseTier PREMIUM = PurchaseTier.PREMIUM;
    PurchaseTier UNLIMITED = PurchaseTier.UNLIMITED;
}

/*
 * Immutable record of an upgrade option: its icon resource, name, description and whether it is
 * required.
 */
package app.cast.support;

public final class UpgradeInfo {
    public final String upgradeDescription;
    public final String upgradeName;
    public final boolean upgradeRequired;
    public final int iconResId;

    /**
     * Takes the description before the name, unlike the field order, so callers must pass them in
     * this order.
     */
    public UpgradeInfo(final int iconResId, final String upgradeDescription, final String upgradeName, final boolean upgradeRequired) {
        this.iconResId = iconResId;
        this.upgradeName = upgradeName;
        this.upgradeDescription = upgradeDescription;
        this.upgradeRequired = upgradeRequired;
    }
}

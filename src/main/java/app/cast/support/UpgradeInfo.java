package app.cast.support;

/**
 * Immutable value; all four fields are fixed at construction.
 */
public final class UpgradeInfo {
    public final String upgradeDescription;
    public final String upgradeName;
    public final boolean upgradeRequired;
    public final int versionCode;

    public UpgradeInfo(final int versionCode, final String upgradeDescription, final String upgradeName, final boolean upgradeRequired) {
        this.versionCode = versionCode;
        this.upgradeName = upgradeName;
        this.upgradeDescription = upgradeDescription;
        this.upgradeRequired = upgradeRequired;
    }
}

package appcompat;

import androidx.appcompat.app.AppCompatDelegate;

/** AppCompatDelegate's night mode, with the mode last set readable as a field. */
public final class CompatDelegate {
    public static int defaultNightMode = AppCompatDelegate.getDefaultNightMode();

    public static void setDefaultNightMode(int mode) {
        AppCompatDelegate.setDefaultNightMode(mode);
        defaultNightMode = AppCompatDelegate.getDefaultNightMode();
    }
}

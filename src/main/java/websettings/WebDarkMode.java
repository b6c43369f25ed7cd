/*
 * Turns on WebView dark rendering by API level: 33 and up allow algorithmic darkening, 29 to 32
 * set force dark on, and below 29 the settings are left unchanged.
 */
package websettings;

import android.os.Build;
import android.webkit.WebSettings;

/** androidx.webkit's WebSettingsCompat dark mode (webkit is not served), on the platform WebSettings. */
public final class WebDarkMode {
    @SuppressWarnings("deprecation")
    public static void enable(WebSettings settings) {
        if (Build.VERSION.SDK_INT >= 33) settings.setAlgorithmicDarkeningAllowed(true);
        else if (Build.VERSION.SDK_INT >= 29) settings.setForceDark(WebSettings.FORCE_DARK_ON);
    }
}

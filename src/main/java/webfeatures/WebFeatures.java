/*
 * Reports only FORCE_DARK as supported, and only on API 29 or later; any other feature name,
 * including null, gives false.
 */
package webfeatures;

import android.os.Build;

/** androidx.webkit's WebViewFeature (webkit is not served): answers from the platform WebView's API level. */
public final class WebFeatures {
    public static boolean isSupported(String feature) {
        return "FORCE_DARK".equals(feature) && Build.VERSION.SDK_INT >= 29;
    }
}

/*
 * Gives the view the composer is attached to a light or dark background, then runs content with a
 * matching content colour and typography. The dark choice is made first because both the
 * background and the content colour depend on it.
 */
package theme;

import android.content.res.Configuration;
import android.view.ViewGroup;

/**
 * The app's Compose theme: the screen takes the background colour, and the content gets the
 * matching content colour and the typography. A null darkTheme follows the configuration's night
 * mode, a null background and typography take the defaults.
 */
public final class AppThemeKt {
    public static void AppTheme(Boolean darkTheme, androidx.compose.ui.graphics.Color background, androidx.compose.material3.Typography typography,
            app.functions.TwoArgFunction content, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.ComposerImpl c = (androidx.compose.runtime.ComposerImpl) composer;
        ViewGroup screen = c.parent();
        // An explicit darkTheme wins; when it is null, the night bits of uiMode decide, so
        // UI_MODE_NIGHT_YES gives dark.
        boolean dark = darkTheme != null ? darkTheme
                : (screen.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
        // The app's colour resources are not in src/main/res yet: the platform's light and dark
        // backgrounds stand in for them.
        int back = background != null ? androidx.compose.ui.graphics.Color.toArgb(background.value)
                : screen.getContext().getColor(dark ? android.R.color.background_dark : android.R.color.background_light);
        // The colour is painted on the parent view itself rather than passed to content.
        screen.setBackgroundColor(back);
        // Dark gives a White content colour and light gives Black; a null typography falls back to
        // LocalTypography's default value.
        Object[] provided = {
                androidx.compose.material3.ContentColorKt.LocalContentColor.provides(new androidx.compose.ui.graphics.Color(dark ? androidx.compose.ui.graphics.Color.White : androidx.compose.ui.graphics.Color.Black)),
                androidx.compose.material3.TypographyKt.LocalTypography.provides(typography != null ? typography : androidx.compose.material3.TypographyKt.LocalTypography.defaultValue)
        };
        // content runs with both values provided; the caller's changed flags are shifted and
        // masked before they are passed on.
        androidx.compose.runtime.RuntimeHelpers.CompositionLocalProvider(provided, content, c, (changed >> 6) & 112);
    }
}

// Stand-in for Jetpack Compose's PlatformTypefaces: the default family or a generic
// (named) one, at a weight (bold from 600) and style (1 = italic).
package androidx.compose.ui.text.font;

import android.graphics.Typeface;

public final class PlatformTypefaces {
    public Typeface createDefault(FontWeight weight, int style) { return Typeface.create(Typeface.DEFAULT, flags(weight, style)); }

    public Typeface createNamed(GenericFontFamily family, FontWeight weight, int style) { return Typeface.create(family.name, flags(weight, style)); }

    private static int flags(FontWeight weight, int style) {
        // Only normal or bold can result, so 500 gives normal; Compose on API 28 and up keeps the
        // exact weight.
        return (weight.weight >= 600 ? Typeface.BOLD : 0) | (style == 1 ? Typeface.ITALIC : 0);
    }
}

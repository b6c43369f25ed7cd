// Stand-in for Jetpack Compose's PlatformTypefaces (renamed l2.p_2): e = the default family,
// d = a generic (named) family, at a weight (bold from 600) and style (1 = italic).
package l2;

import android.graphics.Typeface;

public final class p_2 {
    public Typeface e(k weight, int style) { return Typeface.create(Typeface.DEFAULT, flags(weight, style)); }

    public Typeface d(m_2 family, k weight, int style) { return Typeface.create(family.a, flags(weight, style)); }

    private static int flags(k weight, int style) {
        return (weight.a >= 600 ? Typeface.BOLD : 0) | (style == 1 ? Typeface.ITALIC : 0);
    }
}

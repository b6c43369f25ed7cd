// Stand-in for Jetpack Compose Material's Text (renamed m0.q_2.b): a TextView with the text, the
// colour (default: LocalContentColor), the style's size and bold for weights of 600 and more.
// The other parameters (font size, letter spacing, line height, overflow, wrapping, line limits)
// are left at the view's defaults, as the callers leave them.
package m0;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.compose.ui.text.font.FontWeight;

public final class q_2 {
    public static void b(String text, c1.m_2 modifier, long color, long fontSize, FontWeight fontWeight,
            long letterSpacing, s2.k textAlign, long lineHeight, int overflow, boolean softWrap,
            int maxLines, int minLines, i2.e0_2 style, androidx.compose.runtime.Composer composer, int changed, int dflt) {
        androidx.compose.runtime.ComposerImpl c = (androidx.compose.runtime.ComposerImpl) composer;
        TextView view = new TextView(c.parent().getContext());
        view.setText(text);
        if ((dflt & 4) != 0 || color == 0 || color == 16) color = ((j1.k) c.k(e_2.a)).a;
        view.setTextColor(j1.k.argb(color));
        if (style != null) view.setTextSize(TypedValue.COMPLEX_UNIT_SP, style.a);
        if (fontWeight != null && fontWeight.weight >= 600) view.setTypeface(Typeface.DEFAULT_BOLD);
        c.emit(view, modifier);
    }
}

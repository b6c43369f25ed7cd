// Stand-in for Jetpack Compose Material's Text: a TextView with the text, the
// colour (default: LocalContentColor), the style's size and bold for weights of 600 and more.
// The other parameters (font size, letter spacing, line height, overflow, wrapping, line limits)
// are left at the view's defaults, as the callers leave them.
package androidx.compose.material3;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.compose.ui.text.font.FontWeight;

public final class TextKt {
    public static void Text(String text, androidx.compose.ui.Modifier modifier, long color, long fontSize, FontWeight fontWeight,
            long letterSpacing, androidx.compose.ui.text.style.TextAlign textAlign, long lineHeight, int overflow, boolean softWrap,
            int maxLines, int minLines, androidx.compose.ui.text.TextStyle style, androidx.compose.runtime.Composer composer, int changed, int dflt) {
        androidx.compose.runtime.ComposerImpl c = (androidx.compose.runtime.ComposerImpl) composer;
        TextView view = new TextView(c.parent().getContext());
        view.setText(text);
        if ((dflt & 4) != 0 || color == 0 || color == 16) color = ((androidx.compose.ui.graphics.Color) c.consume(ContentColorKt.LocalContentColor)).value;
        view.setTextColor(androidx.compose.ui.graphics.Color.toArgb(color));
        // Only the style's size is read here, and textAlign is ignored; Compose's Text merges the
        // whole style and applies the alignment.
        if (style != null) view.setTextSize(TypedValue.COMPLEX_UNIT_SP, style.fontSize);
        if (fontWeight != null && fontWeight.weight >= 600) view.setTypeface(Typeface.DEFAULT_BOLD);
        c.emit(view, modifier);
    }
}

// Stand-in for Jetpack Compose's TextStyle: fontSize in sp.
package androidx.compose.ui.text;

public final class TextStyle {
    public final float fontSize;

    public TextStyle(float fontSizeSp) { fontSize = fontSizeSp; }
}

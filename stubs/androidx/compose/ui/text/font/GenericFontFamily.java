// Stand-in for Jetpack Compose's GenericFontFamily: a family by name ("serif"...).
package androidx.compose.ui.text.font;

public final class GenericFontFamily extends FontFamily {
    public final String name;

    public GenericFontFamily(String name) { this.name = name; }
}

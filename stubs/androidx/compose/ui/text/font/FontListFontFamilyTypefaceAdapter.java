// Stand-in for Jetpack Compose's FontListFontFamilyTypefaceAdapter.
package androidx.compose.ui.text.font;

public final class FontListFontFamilyTypefaceAdapter {}

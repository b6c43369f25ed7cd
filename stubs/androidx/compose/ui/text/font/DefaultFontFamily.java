// Stand-in for Jetpack Compose's DefaultFontFamily.
package androidx.compose.ui.text.font;

public final class DefaultFontFamily extends FontFamily {}

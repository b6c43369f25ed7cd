// Stand-in for Jetpack Compose's FontFamily.
package androidx.compose.ui.text.font;

public abstract class FontFamily {}

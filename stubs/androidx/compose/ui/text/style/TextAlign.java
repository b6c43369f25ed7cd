// Stand-in for Jetpack Compose's TextAlign; the callers pass none, so text keeps the view's alignment.
package androidx.compose.ui.text.style;

public final class TextAlign {}

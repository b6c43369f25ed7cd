// Stand-in for Jetpack Compose Material's LocalContentColor, Black by default.
package androidx.compose.material3;

public final class ContentColorKt {
    public static final androidx.compose.runtime.ProvidableCompositionLocal LocalContentColor = new androidx.compose.runtime.ProvidableCompositionLocal(new androidx.compose.ui.graphics.Color(androidx.compose.ui.graphics.Color.Black));
}

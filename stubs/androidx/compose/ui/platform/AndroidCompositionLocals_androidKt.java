// Stand-in for Jetpack Compose UI's LocalConfiguration; androidx.compose.ui.platform.ComposeView provides it.
package androidx.compose.ui.platform;

public final class AndroidCompositionLocals_androidKt {
    public static final androidx.compose.runtime.ProvidableCompositionLocal LocalConfiguration = new androidx.compose.runtime.ProvidableCompositionLocal(null);
}

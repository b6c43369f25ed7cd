// Stand-in for Jetpack Compose UI's LocalConfiguration; composeview.ComposeHost provides it.
package androidx.compose.ui.platform;

public final class AndroidCompositionLocals_androidKt {
    public static final androidx.compose.runtime.ProvidableCompositionLocal LocalConfiguration = new androidx.compose.runtime.ProvidableCompositionLocal(null);
}

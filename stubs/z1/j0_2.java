// Stand-in for Jetpack Compose UI's LocalConfiguration (renamed z1.j0_2.a); composeview.ComposeHost provides it.
package z1;

public final class j0_2 {
    public static final androidx.compose.runtime.ProvidableCompositionLocal a = new androidx.compose.runtime.ProvidableCompositionLocal(null);
}

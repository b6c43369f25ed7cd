// Stand-in for Jetpack Compose's LocalLifecycleOwner (renamed o4.a_2.a); composeview.ComposeHost provides the view tree's owner.
package o4;

public final class a_2 {
    public static final androidx.compose.runtime.ProvidableCompositionLocal a = new androidx.compose.runtime.ProvidableCompositionLocal(null);
}

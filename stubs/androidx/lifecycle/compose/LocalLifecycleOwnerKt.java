// Stand-in for Jetpack Compose's LocalLifecycleOwner; androidx.compose.ui.platform.ComposeView provides the view tree's owner.
package androidx.lifecycle.compose;

public final class LocalLifecycleOwnerKt {
    public static final androidx.compose.runtime.ProvidableCompositionLocal LocalLifecycleOwner = new androidx.compose.runtime.ProvidableCompositionLocal(null);
}

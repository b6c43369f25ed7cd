// Stand-in for Jetpack Compose's AndroidUiFrameClock: A = its Choreographer.
package androidx.compose.ui.platform;

public final class AndroidUiFrameClock {
    public final Object A;

    public AndroidUiFrameClock(android.view.Choreographer choreographer) { A = choreographer; }
}

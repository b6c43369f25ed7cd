// Stand-in for Jetpack Compose's AndroidUiFrameClock: choreographer = its Choreographer.
package androidx.compose.ui.platform;

public final class AndroidUiFrameClock {
    public final android.view.Choreographer choreographer;

    public AndroidUiFrameClock(android.view.Choreographer choreographer) { this.choreographer = choreographer; }
}

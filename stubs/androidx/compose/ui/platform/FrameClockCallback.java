// Stand-in for Jetpack Compose UI's frame callback (AndroidUiFrameClock's withFrameNanos).
package androidx.compose.ui.platform;

public interface FrameClockCallback extends android.view.Choreographer.FrameCallback {}

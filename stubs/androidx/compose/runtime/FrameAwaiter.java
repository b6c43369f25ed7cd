// Stand-in for Jetpack Compose's frame awaiter, held by androidx.compose.runtime.BroadcastFrameClock.
package androidx.compose.runtime;

public final class FrameAwaiter {}

// Stand-in for Jetpack Compose's HitTestResult.
package androidx.compose.ui.node;

public final class HitTestResult {}

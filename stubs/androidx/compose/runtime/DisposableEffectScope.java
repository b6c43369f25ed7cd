// Stand-in for Jetpack Compose (DisposableEffectScope).
package androidx.compose.runtime;

public final class DisposableEffectScope {}

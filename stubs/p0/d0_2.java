// Stand-in for Jetpack Compose (DisposableEffectScope).
package p0;

public final class d0_2 {}

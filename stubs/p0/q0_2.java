// Stand-in for Jetpack Compose (type of Composer.Empty, the unset-slot marker).
package p0;

public final class q0_2 {}

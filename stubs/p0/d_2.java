// Stand-in for Jetpack Compose's frame awaiter (renamed p0.d_2), held by p0.e_2.
package p0;

public final class d_2 {}

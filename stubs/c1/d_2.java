// Stand-in for Jetpack Compose's Alignment.Horizontal (renamed c1.d_2).
package c1;

public final class d_2 {}

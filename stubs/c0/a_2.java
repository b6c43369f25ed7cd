// Stand-in for Jetpack Compose's Arrangement (renamed c0.a_2).
package c0;

public final class a_2 {}

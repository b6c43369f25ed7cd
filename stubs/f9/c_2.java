// Stand-in for Jetpack Compose's hit result (renamed f9.c_2).
package f9;

public final class c_2 {}

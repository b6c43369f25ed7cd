// Stand-in for Jetpack Compose's FontFamily (renamed l2.q_2).
package l2;

public abstract class q_2 {}

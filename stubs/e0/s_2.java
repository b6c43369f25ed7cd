// Stand-in for Jetpack Compose's LazyListScope (renamed e0.s_2).
package e0;

public interface s_2 {}

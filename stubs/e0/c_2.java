// Stand-in for Jetpack Compose's LazyItemScope (renamed e0.c_2).
package e0;

public interface c_2 {}

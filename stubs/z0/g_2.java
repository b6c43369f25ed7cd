// Stand-in for Jetpack Compose's SaveableStateHolder (renamed z0.g_2).
package z0;

public interface g_2 {}

// Stand-in for Jetpack Compose's SaveableStateRegistry (renamed z0.i_2).
package z0;

public interface i_2 {}

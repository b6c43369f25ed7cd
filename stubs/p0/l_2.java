// Stand-in for Jetpack Compose (runtime Composer, renamed p0.l_2): see p0.n_2, the plain renderer.
package p0;

public interface l_2 {}

// Stand-in for Jetpack Compose (Composer under another name): see p0.n_2.
package composition;

public interface UiComposer extends p0.l_2 {}

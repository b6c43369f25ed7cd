// Stand-in for Jetpack Compose (Composer under another name): see p0.n_2.
package compose;

public interface Composer extends composition.UiComposer {}

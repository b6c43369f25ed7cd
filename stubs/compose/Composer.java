// Stand-in for Jetpack Compose (Composer under another name): see androidx.compose.runtime.ComposerImpl.
package compose;

public interface Composer extends composition.UiComposer {}

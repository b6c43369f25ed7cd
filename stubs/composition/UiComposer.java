// Stand-in for Jetpack Compose (Composer under another name): see androidx.compose.runtime.ComposerImpl.
package composition;

public interface UiComposer extends androidx.compose.runtime.Composer {}

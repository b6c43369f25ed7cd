// Stand-in for Jetpack Compose (ComposerImpl under another name): see androidx.compose.runtime.ComposerImpl.
package composition;

public interface UiComposerImpl extends compose.Composer {
    boolean shouldExecute(int force, boolean changed);

    void skipToGroupEnd();
}

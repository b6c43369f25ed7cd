// Stand-in for Jetpack Compose (ComposerImpl under another name): see p0.n_2.
package composition;

public interface UiComposerImpl extends compose.Composer {
    boolean shouldExecute(int force, boolean changed);

    void skipToGroupEnd();
}

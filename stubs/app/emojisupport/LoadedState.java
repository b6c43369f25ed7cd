// Stand-in for Jetpack Compose's ImmutableBool (renamed app.emojisupport.LoadedState): a state that never changes.
package app.emojisupport;

public final class LoadedState implements androidx.compose.runtime.State {
    private final boolean value;

    public LoadedState(boolean value) { this.value = value; }

    @Override
    public Object getValue() { return value; }
}

// Stand-in for Jetpack Compose's ImmutableBool: a state that never changes.
package androidx.compose.ui.text.platform;

public final class ImmutableBool implements androidx.compose.runtime.State {
    private final boolean value;

    public ImmutableBool(boolean value) { this.value = value; }

    @Override
    public Object getValue() { return value; }
}

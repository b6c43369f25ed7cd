// Stand-in for Jetpack Compose (State).
package androidx.compose.runtime;

public interface State {
    Object getValue();
}

// Stand-in for Jetpack Compose (State under another name).
package app.state;

public interface State extends androidx.compose.runtime.State {}

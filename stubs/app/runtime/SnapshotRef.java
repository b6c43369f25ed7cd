// Stand-in for Jetpack Compose's State.
package app.runtime;

public interface SnapshotRef extends androidx.compose.runtime.State {}

// Stand-in for Jetpack Compose's State (renamed app.runtime.SnapshotRef).
package app.runtime;

public interface SnapshotRef extends androidx.compose.runtime.State {}

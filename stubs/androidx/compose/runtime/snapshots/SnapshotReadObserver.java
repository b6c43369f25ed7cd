// Stand-in for Jetpack Compose's snapshot read observer: y = record a read.
package androidx.compose.runtime.snapshots;

public interface SnapshotReadObserver {
    void y(Object value);
}

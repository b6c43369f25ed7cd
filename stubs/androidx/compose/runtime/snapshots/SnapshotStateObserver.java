// Stand-in for Jetpack Compose's SnapshotStateObserver: lock, sendingNotifications,
// observedScopeMaps; drainChanges moves pending changes to them, and the stand-in renderer queues
// none (it recomposes whole hosts).
package androidx.compose.runtime.snapshots;

import androidx.compose.runtime.collection.MutableVector;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Consumer;

public class SnapshotStateObserver {
    public final Object lock = new Object();
    public boolean sendingNotifications;
    public final MutableVector<ObservedScopeMap> observedScopeMaps = new MutableVector<>(new ObservedScopeMap[16]);

    public static boolean drainChanges(Object observer) { return false; }

    /** SnapshotStateObserver.ObservedScopeMap: invalidated = the changed values, onChanged = what is told of each. */
    public static class ObservedScopeMap {
        public final Set<Object> invalidated = new HashSet<>();
        public final Consumer<Object> onChanged;

        public ObservedScopeMap(Consumer<Object> onChanged) { this.onChanged = onChanged; }
    }
}

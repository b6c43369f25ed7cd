// Stand-in for Jetpack Compose's SnapshotStateObserver scope map (renamed app.ui.ObserverEntry):
// set = the changed values, action = what is told of each.
package app.ui;

import java.util.HashSet;
import java.util.Set;
import java.util.function.Consumer;

public class ObserverEntry {
    public final Set<Object> set = new HashSet<>();
    public final Consumer<Object> action;

    public ObserverEntry(Consumer<Object> action) { this.action = action; }
}

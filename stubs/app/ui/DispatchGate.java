// Stand-in for Jetpack Compose's SnapshotStateObserver (renamed app.ui.DispatchGate): lock,
// running = sending notifications, list = the observer entries; drain moves pending changes to
// them, and the stand-in renderer queues none (it recomposes whole hosts).
package app.ui;

import androidx.compose.runtime.collection.MutableVector;

public class DispatchGate {
    public final Object lock = new Object();
    public boolean running;
    public final MutableVector<ObserverEntry> list = new MutableVector<>(new ObserverEntry[16]);

    public static boolean drain(Object gate) { return false; }
}

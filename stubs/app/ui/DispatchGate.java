// Stand-in for Jetpack Compose's SnapshotStateObserver (renamed app.ui.DispatchGate): lock,
// running = sending notifications, list = the observer entries; drain moves pending changes to
// them, and the stand-in renderer queues none (it recomposes whole hosts).
package app.ui;

import app.vector.GrowableVector;

public class DispatchGate {
    public final Object lock = new Object();
    public boolean running;
    public final GrowableVector<ObserverEntry> list = new GrowableVector<>(new ObserverEntry[16]);

    public static boolean drain(Object gate) { return false; }
}

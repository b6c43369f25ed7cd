// Stand-in for the Firebase measurement SDK core: eventListeners holds registered event
// listeners, service the measurement service (never bound here), execute() runs a task on the measurement worker.
package com.google.android.gms.internal.measurement;

import android.os.RemoteException;

import java.util.ArrayList;

public final class MeasurementCore {
    public interface Service {
        void registerOnMeasurementEventListener(EventListenerWrapper listener) throws RemoteException;
    }

    public final ArrayList eventListeners = new ArrayList();
    public Service service;

    public void execute(Runnable task) {
        // Runs inline on the caller's thread, not on a worker thread.
        task.run();
    }
}

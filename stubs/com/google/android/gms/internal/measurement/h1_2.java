// Stand-in for the Firebase measurement SDK core (obfuscated name): c holds registered event listeners,
// f the measurement service (never bound here), a() runs a task on the measurement worker.
package com.google.android.gms.internal.measurement;

import android.os.RemoteException;

import java.util.ArrayList;

public final class h1_2 {
    public interface Service {
        void registerOnMeasurementEventListener(e1_2 listener) throws RemoteException;
    }

    public final ArrayList c = new ArrayList();
    public Service f;

    public void a(Runnable task) {
        task.run();
    }
}

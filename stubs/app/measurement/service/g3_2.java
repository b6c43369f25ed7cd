// Stand-in for Firebase measurement internals; nothing is measured or uploaded here.
package app.measurement.service;

import android.content.ComponentName;

import com.google.android.gms.measurement.internal.AppMetadata;

// (The client of the measurement service: no service here, so tasks are dropped.)
public final class g3_2 {
    public final Object appContext;

    public g3_2(Object app) {
        appContext = app;
    }

    public void verifyThread() {
    }

    public void verifyInitialized() {
    }

    public boolean isConnected() {
        return false;
    }

    public void o1(ComponentName service) {
    }

    public void runOnService(Runnable task) {
    }

    public AppMetadata buildRequestInfo(boolean full) {
        return new AppMetadata(((i1_2) appContext).z.getPackageName());
    }
}

// Stand-in for Firebase measurement internals (obfuscated name); nothing is measured or uploaded here.
package app.measurement.service;

import android.content.ComponentName;

import com.google.android.gms.measurement.internal.AppMetadata;

// (The client of the measurement service: no service here, so tasks are dropped.)
public final class g3_2 {
    public final Object A;

    public g3_2(Object app) {
        A = app;
    }

    public void d1() {
    }

    public void e1() {
    }

    public boolean k1() {
        return false;
    }

    public void o1(ComponentName service) {
    }

    public void r1(Runnable task) {
    }

    public AppMetadata t1(boolean full) {
        return new AppMetadata(((i1_2) A).z.getPackageName());
    }
}

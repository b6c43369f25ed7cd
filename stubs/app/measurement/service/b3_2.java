// Stand-in for Firebase measurement internals; nothing is measured or uploaded here.
package app.measurement.service;

import com.google.android.gms.measurement.internal.AppMetadata;

// (A request for the service: nothing to do without the service.)
public final class b3_2 implements Runnable {
    public b3_2(g3_2 client, AppMetadata metadata, int kind) {
    }

    @Override
    public void run() {
    }
}

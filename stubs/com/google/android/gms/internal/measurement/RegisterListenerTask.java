// Stand-in for the Firebase measurement listener-registration task: no service, so nothing to do.
package com.google.android.gms.internal.measurement;

public final class RegisterListenerTask implements Runnable {
    public RegisterListenerTask(MeasurementCore core, EventListenerWrapper listener, int kind) {
    }

    @Override
    public void run() {
    }
}

// Stand-in for the Firebase measurement log-event task: the event is dropped.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public final class LogEventTask implements Runnable {
    public final String name;
    public final Bundle params;

    public LogEventTask(MeasurementCore core, String origin, String name, Bundle params, boolean fromApp) {
        this.name = name;
        this.params = params;
    }

    @Override
    public void run() {
    }
}

// Stand-in for Firebase Analytics: takes logged events and drops them (nothing is sent anywhere).
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.internal.measurement.LogEventTask;
import com.google.android.gms.internal.measurement.MeasurementCore;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;
    public final MeasurementCore core = new MeasurementCore();

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        // The context is ignored; the library builds the instance from it.
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        core.execute(new LogEventTask(core, null, name, params, false));
    }
}

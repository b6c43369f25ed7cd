// Stand-in for Firebase Analytics: takes logged events and drops them (nothing is sent anywhere).
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.internal.measurement.h1_2;
import com.google.android.gms.internal.measurement.u0_2;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;
    public final h1_2 a = new h1_2();

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        a.a(new u0_2(a, null, name, params, false));
    }
}

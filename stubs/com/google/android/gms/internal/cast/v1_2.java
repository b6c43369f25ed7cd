package com.google.android.gms.internal.cast;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

/** Stand-in for the Cast library's feature-usage tracker (shrunk name): keeps feature timestamps in preferences. */
public class v1_2 {
    /** logger */
    public static final castinternal.CastLogger i = new castinternal.CastLogger("FeatureUsageAnalytics");
    /** SDK version stored with the timestamps */
    public static final String j = "cast-stand-in-1";
    /** the tracker of this process */
    public static v1_2 k;
    public final w0_2 analytics;
    /** preferences */
    public final SharedPreferences b;
    /** package name */
    public final String c;
    /** reports the detected features */
    public final Runnable d = this::report;
    /** handler running d */
    public final Handler e = new Handler(Looper.getMainLooper());
    /** detected features */
    public final Set<w1_2> f = new HashSet<>();
    /** reported features */
    public final Set<w1_2> g = new HashSet<>();
    /** last report time */
    public long h;

    public v1_2(SharedPreferences preferences, w0_2 analytics, String packageName) {
        this.b = preferences;
        this.analytics = analytics;
        this.c = packageName;
    }

    /** Records that a feature was used. */
    public static synchronized void a(w1_2 feature) {
        if (k != null && k.f.add(feature)) {
            k.b.edit().putLong("feature_usage_timestamp_detected_feature_" + feature.name(), System.currentTimeMillis()).apply();
        }
    }

    /** The feature of this name, or null. */
    public static w1_2 b(String name) {
        try {
            return w1_2.valueOf(name);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /** Removes these preference keys. */
    public void c(Set<String> keys) {
        SharedPreferences.Editor editor = b.edit();
        for (String key : keys) {
            editor.remove(key);
        }
        editor.apply();
    }

    void report() {
        h = System.currentTimeMillis();
        SharedPreferences.Editor editor = b.edit().putLong("feature_usage_last_report_time", h);
        for (w1_2 feature : f) {
            if (g.add(feature)) {
                editor.putLong("feature_usage_timestamp_reported_feature_" + feature.name(), h);
            }
        }
        editor.apply();
    }
}

/*
 * Records feature use in memory and in the shared preferences. recordFeatureUsed works through the
 * static instance and does nothing while it is null; it stores a detection timestamp only when the
 * feature is new to detectedFeatures. report stamps the report time, and a reported timestamp for
 * each detected feature not yet in reportedFeatures.
 */
package com.google.android.gms.internal.cast;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

/** Stand-in for the Cast library's feature-usage tracker: keeps feature timestamps in preferences. */
public class FeatureUsageAnalytics {
    public static final com.google.android.gms.cast.internal.Logger logger = new com.google.android.gms.cast.internal.Logger("FeatureUsageAnalytics");
    /** SDK version stored with the timestamps */
    public static final String SDK_VERSION = "cast-stand-in-1";
    /** the tracker of this process */
    public static FeatureUsageAnalytics instance;
    public final CastAnalytics analytics;
    public final SharedPreferences preferences;
    public final String packageName;
    /** reports the detected features */
    public final Runnable reportTask = this::report;
    /** handler running reportTask */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Set<TrackedFeature> detectedFeatures = new HashSet<>();
    public final Set<TrackedFeature> reportedFeatures = new HashSet<>();
    public long lastReportTime;

    public FeatureUsageAnalytics(SharedPreferences preferences, CastAnalytics analytics, String packageName) {
        this.preferences = preferences;
        this.analytics = analytics;
        this.packageName = packageName;
    }

    /** Records that a feature was used. */
    public static synchronized void recordFeatureUsed(TrackedFeature feature) {
        if (instance != null && instance.detectedFeatures.add(feature)) {
            instance.preferences.edit().putLong("feature_usage_timestamp_detected_feature_" + feature.name(), System.currentTimeMillis()).apply();
        }
    }

    /** The feature of this name, or null. */
    public static TrackedFeature featureNamed(String name) {
        try {
            return TrackedFeature.valueOf(name);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /** Removes these preference keys. */
    public void removeKeys(Set<String> keys) {
        SharedPreferences.Editor editor = preferences.edit();
        for (String key : keys) {
            editor.remove(key);
        }
        editor.apply();
    }

    void report() {
        lastReportTime = System.currentTimeMillis();
        SharedPreferences.Editor editor = preferences.edit().putLong("feature_usage_last_report_time", lastReportTime);
        for (TrackedFeature feature : detectedFeatures) {
            if (reportedFeatures.add(feature)) {
                editor.putLong("feature_usage_timestamp_reported_feature_" + feature.name(), lastReportTime);
            }
        }
        editor.apply();
    }
}

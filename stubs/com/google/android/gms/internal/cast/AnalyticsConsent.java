package com.google.android.gms.internal.cast;

import android.content.Context;

/** Stand-in for the Cast library's analytics consent helper: how long to wait for consent. */
public class AnalyticsConsent {
    public final Context context;
    public final long consentTimeoutSeconds;

    public AnalyticsConsent(Context context, long consentTimeoutSeconds) {
        this.context = context;
        this.consentTimeoutSeconds = consentTimeoutSeconds;
    }
}

package com.google.android.gms.internal.cast;

import android.content.Context;

/** Stand-in for the Cast library's analytics consent helper (shrunk name): how long to wait for consent. */
public class z_2 {
    public final Context context;
    public final long consentTimeoutSeconds;

    public z_2(Context context, long consentTimeoutSeconds) {
        this.context = context;
        this.consentTimeoutSeconds = consentTimeoutSeconds;
    }
}

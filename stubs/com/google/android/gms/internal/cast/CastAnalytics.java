package com.google.android.gms.internal.cast;

import android.content.Context;

/** Stand-in for the Cast library's session analytics: where and how session events are sent. */
public class CastAnalytics {
    public static final com.google.android.gms.cast.internal.Logger logger = new com.google.android.gms.cast.internal.Logger("CastAnalytics");
    /** whether client analytics is on */
    public static boolean enabled = true;
    public final Context context;
    public final app.castclient.CastApiClient client;
    public String sessionId;
    /** event value */
    public Long e;
    public transport.EventTransport.Transport transport;
    public AnalyticsConsent consent;
    /** 1 or 2 */
    public int sessionMode;

    public CastAnalytics(Context context, app.castclient.CastApiClient client, Object settings, w_2 discoveryConfig, h_2 route) {
        this.context = context;
        this.client = client;
    }
}

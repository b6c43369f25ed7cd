package com.google.android.gms.internal.cast;

import android.content.Context;

/** Stand-in for the Cast library's session analytics (shrunk name): where and how session events are sent. */
public class w0_2 {
    /** logger */
    public static final castinternal.CastLogger j = new castinternal.CastLogger("CastAnalytics");
    /** whether client analytics is on */
    public static boolean k = true;
    public final Context context;
    public final app.castclient.CastApiClient client;
    /** session identifier */
    public String d;
    /** event value */
    public Long e;
    /** transport */
    public transport.EventTransport.Transport g;
    /** consent helper */
    public z_2 h;
    /** session mode (1 or 2) */
    public int i;

    public w0_2(Context context, app.castclient.CastApiClient client, Object settings, w_2 discoveryConfig, h_2 route) {
        this.context = context;
        this.client = client;
    }
}

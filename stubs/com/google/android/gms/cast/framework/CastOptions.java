package com.google.android.gms.cast.framework;

import com.google.android.gms.cast.LaunchOptions;
import com.google.android.gms.cast.framework.media.CastMediaOptions;

import java.util.List;

/** Stand-in for play-services-cast-framework CastOptions: the receiver application and how sessions behave. */
public final class CastOptions {
    /** defaults of the optional parts */
    public static final zzj R = new zzj();
    public static final zzl S = new zzl();
    public static final zzj T = new zzj();
    public final String receiverApplicationId;
    public final boolean stopReceiverApplicationWhenEndingSession;
    public final LaunchOptions launchOptions;
    public final CastMediaOptions castMediaOptions;
    public final double volumeDelta;

    public CastOptions(String receiverApplicationId, List<String> supportedNamespaces,
            boolean stopReceiverApplicationWhenEndingSession, LaunchOptions launchOptions, boolean resumeSavedSession,
            CastMediaOptions castMediaOptions, boolean enableReconnectionService, double volumeDelta, boolean b1,
            boolean b2, boolean b3, List<Integer> list, boolean b4, boolean b5, zzj j, zzl l, boolean b6, boolean b7) {
        // Supported namespaces, the resume and reconnection flags and the remaining arguments are
        // dropped; the library keeps them behind its getters.
        this.receiverApplicationId = receiverApplicationId;
        this.stopReceiverApplicationWhenEndingSession = stopReceiverApplicationWhenEndingSession;
        this.launchOptions = launchOptions;
        this.castMediaOptions = castMediaOptions;
        this.volumeDelta = volumeDelta;
    }

    public String getReceiverApplicationId() {
        return receiverApplicationId;
    }
}

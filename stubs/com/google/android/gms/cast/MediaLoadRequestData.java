package com.google.android.gms.cast;

import org.json.JSONObject;

/** Stand-in for play-services-cast MediaLoadRequestData: a load request for a receiver. */
public final class MediaLoadRequestData {
    public final MediaInfo mediaInfo;
    public final Boolean autoplay;
    public final long currentTime;
    public final double playbackRate;

    public MediaLoadRequestData(MediaInfo mediaInfo, Object queueData, Boolean autoplay, long currentTime,
            double playbackRate, long[] activeTrackIds, JSONObject customData, String credentials,
            String credentialsType, String atvCredentials, String atvCredentialsType, long requestId) {
        // Queue data, track IDs, custom data and credentials are dropped here; the library keeps
        // them.
        this.mediaInfo = mediaInfo;
        this.autoplay = autoplay;
        this.currentTime = currentTime;
        this.playbackRate = playbackRate;
    }
}

package com.google.android.gms.cast;

import org.json.JSONException;
import org.json.JSONObject;

/** Stand-in for play-services-cast MediaQueueItem: one entry of a receiver's queue. */
public final class MediaQueueItem {
    public MediaInfo media;
    public int itemId;
    public boolean autoplay;
    public double startTime;
    public double playbackDuration;
    public double preloadTime;

    public MediaQueueItem(MediaInfo media, int itemId, boolean autoplay, double startTime, double playbackDuration,
            double preloadTime, long[] activeTrackIds, String customData) {
        this.media = media;
        this.itemId = itemId;
        this.autoplay = autoplay;
        this.startTime = startTime;
        this.playbackDuration = playbackDuration;
        this.preloadTime = preloadTime;
    }

    public MediaQueueItem(JSONObject json) throws JSONException {
        // Active track IDs and custom data in the JSON are ignored here, while the library's JSON
        // constructor reads them too.
        this(json.has("media") ? new MediaInfo(json.getJSONObject("media")) : null, json.optInt("itemId", 0),
                json.optBoolean("autoplay", true), json.optDouble("startTime", Double.NaN),
                json.optDouble("playbackDuration", Double.POSITIVE_INFINITY), json.optDouble("preloadTime", 0.0), null, null);
    }
}

package com.google.android.gms.cast;

import org.json.JSONObject;

import java.util.List;

/** Stand-in for play-services-cast MediaInfo: the content a receiver is asked to play. */
public final class MediaInfo {
    public final String contentId;
    public final int streamType;
    public final String contentType;
    public final MediaMetadata metadata;
    public final long streamDuration;

    public MediaInfo(String contentId, int streamType, String contentType, MediaMetadata metadata, long streamDuration,
            List<?> mediaTracks, Object textTrackStyle, String customData, List<?> breakClips, List<?> breaks,
            String entity, Object vmapAdsRequest, long startAbsoluteTime, String contentUrl, String hlsSegmentFormat,
            String hlsVideoSegmentFormat, String tracksCustomData) {
        if (contentId == null) {
            throw new IllegalArgumentException("content ID cannot be null");
        }
        // Only contentId, streamType, contentType, metadata and streamDuration are kept, and the
        // tracks, custom data, breaks and other arguments are dropped, unlike play-services-cast,
        // whose MediaInfo holds them.
        this.contentId = contentId;
        this.streamType = streamType;
        this.contentType = contentType;
        this.metadata = metadata;
        this.streamDuration = streamDuration;
    }

    MediaInfo(JSONObject json) {
        this(json.optString("contentId"), json.optInt("streamType", -1), json.optString("contentType", null), null,
                json.optLong("duration", -1L), null, null, null, null, null, null, null, -1L, null, null, null, null);
    }

    public String getContentId() {
        return contentId;
    }

    public MediaMetadata getMetadata() {
        return metadata;
    }
}

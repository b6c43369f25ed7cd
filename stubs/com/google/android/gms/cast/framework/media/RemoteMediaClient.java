package com.google.android.gms.cast.framework.media;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

/** Stand-in for play-services-cast-framework RemoteMediaClient: sends media requests to the session's receiver. */
public final class RemoteMediaClient {
    public static final int STATUS_NOT_CONNECTED = 2100;
    public final CastSession session;

    public RemoteMediaClient(CastSession session) {
        this.session = session;
    }

    /** Whether requests can reach the receiver. */
    public boolean hasReceiver() {
        return session.isConnected();
    }

    /** A request that failed because no receiver is connected. */
    public static BasePendingResult notConnectedResult() {
        BasePendingResult result = new BasePendingResult();
        result.setResult(new Status(STATUS_NOT_CONNECTED, "Not connected to a receiver", null, null));
        return result;
    }

    /** Sends a request (a PlaybackRequest or a LoadRequest); the pretend receiver answers at once. */
    public static void send(BasePendingResult request) {
        ((Runnable) request).run();
    }

    public MediaInfo getMediaInfo() {
        return session.receiver.media;
    }

    public boolean isPlaying() {
        return session.receiver.playing;
    }
}

package com.google.android.gms.cast.framework.media;

import com.google.android.gms.common.api.internal.BasePendingResult;

/** Stand-in for a RemoteMediaClient playback request: kind 3 pauses, kind 4 plays. */
public final class PlaybackRequest extends BasePendingResult implements Runnable {
    public final RemoteMediaClient client;
    public final int kind;

    public PlaybackRequest(RemoteMediaClient client, int kind) {
        if (kind != 3 && kind != 4) {
            throw new IllegalArgumentException("unknown request kind " + kind);
        }
        this.client = client;
        this.kind = kind;
    }

    /**
     * Completes at once, where the Cast framework waits for the receiver's reply.
     */
    @Override
    public void run() {
        setResult(kind == 3 ? client.session.receiver.pause() : client.session.receiver.play());
    }
}

package com.google.android.gms.cast.framework.media;

import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.common.api.internal.BasePendingResult;

/** Stand-in for the RemoteMediaClient load request. */
public final class LoadRequest extends BasePendingResult implements Runnable {
    public final RemoteMediaClient client;
    public final MediaLoadRequestData request;

    public LoadRequest(RemoteMediaClient client, MediaLoadRequestData request, int kind) {
        this.client = client;
        this.request = request;
    }

    /**
     * Completes at once, where the Cast framework waits for the receiver's reply.
     */
    @Override
    public void run() {
        setResult(client.session.receiver.load(request));
    }
}

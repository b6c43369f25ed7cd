package bb;

import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.common.api.internal.BasePendingResult;

/** Stand-in for the RemoteMediaClient load request (shrunk name). */
public final class f_2 extends BasePendingResult implements Runnable {
    public final d_2 client;
    public final MediaLoadRequestData request;

    public f_2(d_2 client, MediaLoadRequestData request, int kind) {
        this.client = client;
        this.request = request;
    }

    @Override
    public void run() {
        setResult(client.session.receiver.load(request));
    }
}

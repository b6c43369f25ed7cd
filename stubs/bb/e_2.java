package bb;

import com.google.android.gms.common.api.internal.BasePendingResult;

/** Stand-in for a RemoteMediaClient playback request (shrunk name): kind 3 pauses, kind 4 plays. */
public final class e_2 extends BasePendingResult implements Runnable {
    public final d_2 client;
    public final int kind;

    public e_2(d_2 client, int kind) {
        if (kind != 3 && kind != 4) {
            throw new IllegalArgumentException("unknown request kind " + kind);
        }
        this.client = client;
        this.kind = kind;
    }

    @Override
    public void run() {
        setResult(kind == 3 ? client.session.receiver.pause() : client.session.receiver.play());
    }
}

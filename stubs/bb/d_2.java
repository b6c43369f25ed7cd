package bb;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

/** Stand-in for play-services-cast-framework RemoteMediaClient (shrunk name): sends media requests to the session's receiver. */
public final class d_2 {
    public static final int STATUS_NOT_CONNECTED = 2100;
    public final ab.c_2 session;

    public d_2(ab.c_2 session) {
        this.session = session;
    }

    /** Whether requests can reach the receiver. */
    public boolean t() {
        return session.isConnected();
    }

    /** A request that failed because no receiver is connected. */
    public static BasePendingResult q() {
        BasePendingResult result = new BasePendingResult();
        result.setResult(new Status(STATUS_NOT_CONNECTED, "Not connected to a receiver", null, null));
        return result;
    }

    /** Sends a request (e_2 or f_2); the pretend receiver answers at once. */
    public static void u(BasePendingResult request) {
        ((Runnable) request).run();
    }

    public MediaInfo getMediaInfo() {
        return session.receiver.media;
    }

    public boolean isPlaying() {
        return session.receiver.playing;
    }
}

package ab;

import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.cast.framework.ReceiverProvider;

/** Stand-in for play-services-cast-framework CastSession (shrunk name): a session on a pretend receiver. */
public final class c_2 extends f_2 {
    public final ReceiverProvider.Receiver receiver;
    /** remoteMediaClient, null unless connected */
    public bb.d_2 j;
    /** castDevice, null unless connected */
    public CastDevice k;

    c_2(String sessionId, ReceiverProvider.Receiver receiver) {
        super(sessionId);
        this.receiver = receiver;
    }

    void connect() {
        receiver.connect();
        connected = true;
        k = new CastDevice(receiver.id, receiver.name);
        j = new bb.d_2(this);
    }

    void disconnect() {
        connected = false;
        j = null;
        k = null;
        receiver.disconnect();
    }

    public CastDevice getCastDevice() {
        return k;
    }

    public bb.d_2 getRemoteMediaClient() {
        return j;
    }

    public double getVolume() {
        if (!connected) {
            throw new IllegalStateException("Not connected to a device");
        }
        return receiver.volume;
    }

    public void setVolume(double volume) {
        if (!connected) {
            throw new IllegalStateException("Not connected to a device");
        }
        receiver.setVolume(volume);
    }

    /** getVolume */
    public double e() {
        return getVolume();
    }

    /** setVolume */
    public void f(double volume) {
        setVolume(volume);
    }
}

package com.google.android.gms.cast.framework;

import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

/** Stand-in for play-services-cast-framework CastSession: a session on a pretend receiver. */
public final class CastSession extends Session {
    public final ReceiverProvider.Receiver receiver;
    /** null unless connected */
    private RemoteMediaClient remoteMediaClient;
    /** null unless connected */
    private CastDevice castDevice;

    CastSession(String sessionId, ReceiverProvider.Receiver receiver) {
        super(sessionId);
        this.receiver = receiver;
    }

    void connect() {
        receiver.connect();
        connected = true;
        castDevice = new CastDevice(receiver.id, receiver.name);
        remoteMediaClient = new RemoteMediaClient(this);
    }

    void disconnect() {
        connected = false;
        remoteMediaClient = null;
        castDevice = null;
        receiver.disconnect();
    }

    /**
     * Neither getter here checks the thread, unlike the Cast framework's CastSession, whose
     * getters throw when called off the main thread.
     */
    public CastDevice getCastDevice() {
        return castDevice;
    }

    public RemoteMediaClient getRemoteMediaClient() {
        return remoteMediaClient;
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
}

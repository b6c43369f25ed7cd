package com.google.android.gms.cast.framework;

/** Stand-in for play-services-cast-framework Session: a connection to a receiver. */
public abstract class Session {
    public final String sessionId;
    boolean connected;

    Session(String sessionId) {
        this.sessionId = sessionId;
    }

    public boolean isConnected() {
        return connected;
    }

    public String getSessionId() {
        return sessionId;
    }
}

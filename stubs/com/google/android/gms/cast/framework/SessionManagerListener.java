package com.google.android.gms.cast.framework;

/** Stand-in for play-services-cast-framework SessionManagerListener: told as sessions start and end. */
public interface SessionManagerListener<T extends Session> {
    /**
     * The library's listener also has resume and suspend callbacks, absent here.
     */
    void onSessionStarting(T session);

    void onSessionStarted(T session, String sessionId);

    void onSessionStartFailed(T session, int error);

    void onSessionEnding(T session);

    void onSessionEnded(T session, int error);
}

package com.google.android.gms.common.api.internal;

/** Stand-in for play-services-base RemoteCall: a call made on a connected client, its result going to source. */
public interface RemoteCall {
    /**
     * Declares no RemoteException, unlike the library's accept.
     */
    void accept(Object client, Object source);
}

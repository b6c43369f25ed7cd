package com.google.android.gms.common;

/** Stand-in for play-services-base ConnectionResult: why a connection to Play services failed. */
public final class ConnectionResult {
    public final int errorCode;

    public ConnectionResult(int errorCode) {
        this.errorCode = errorCode;
    }
}

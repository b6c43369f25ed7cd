package com.google.android.gms.common;

/** Stand-in for play-services-base ConnectionResult: why a connection to Play services failed. */
public final class ConnectionResult {
    /** errorCode */
    public final int A;

    public ConnectionResult(int errorCode) {
        this.A = errorCode;
    }
}

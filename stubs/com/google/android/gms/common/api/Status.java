package com.google.android.gms.common.api;

import android.app.PendingIntent;

import com.google.android.gms.common.ConnectionResult;

/** Stand-in for play-services-base Status: the outcome of a call; a code of 0 or below is success. */
public final class Status {
    public static final int SUCCESS = 0;
    public final int statusCode;
    public final String message;

    public Status(int statusCode, String message, PendingIntent resolution, ConnectionResult connectionResult) {
        // Resolution and connection result are dropped; the library keeps and returns them.
        this.statusCode = statusCode;
        this.message = message;
    }

    public boolean isSuccess() {
        return statusCode <= 0;
    }

    @Override
    public String toString() {
        return "Status{statusCode=" + statusCode + ", message=" + message + "}";
    }
}

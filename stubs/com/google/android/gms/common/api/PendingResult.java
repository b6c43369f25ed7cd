package com.google.android.gms.common.api;

/** Stand-in for play-services-base PendingResult: a result that a request fills in later. */
public abstract class PendingResult {
    public interface StatusListener {
        void onComplete(Status status);
    }
}

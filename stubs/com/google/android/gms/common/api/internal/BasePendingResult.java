package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

import java.util.ArrayList;

/** Stand-in for play-services-base BasePendingResult, with the fields the app reads. */
public class BasePendingResult extends PendingResult {
    public final Object lock = new Object();
    /** listeners waiting for the result (StatusListener ones are told) */
    public final ArrayList<Object> listeners = new ArrayList<>();
    /** null until set */
    public Status result;

    public final boolean isReady() {
        synchronized (lock) {
            return result != null;
        }
    }

    /**
     * There is no canceled state here, unlike the library, where a result set after cancellation
     * is dropped without being delivered.
     */
    public final void setResult(Status status) {
        ArrayList<Object> waiting;
        synchronized (lock) {
            if (result != null) {
                throw new IllegalStateException("Result has already been set");
            }
            result = status;
            waiting = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Object listener : waiting) {
            if (listener instanceof StatusListener) {
                ((StatusListener) listener).onComplete(status);
            }
        }
    }
}

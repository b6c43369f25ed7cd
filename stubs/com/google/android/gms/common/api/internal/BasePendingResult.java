package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

import java.util.ArrayList;

/** Stand-in for play-services-base BasePendingResult, with the shrunk field names the app reads. */
public class BasePendingResult extends PendingResult {
    /** lock */
    public final Object j = new Object();
    /** listeners waiting for the result (StatusListener ones are told) */
    public final ArrayList<Object> m = new ArrayList<>();
    /** the result, null until set */
    public Status q;

    /** isReady */
    public final boolean x() {
        synchronized (j) {
            return q != null;
        }
    }

    public final void setResult(Status status) {
        ArrayList<Object> waiting;
        synchronized (j) {
            if (q != null) {
                throw new IllegalStateException("Result has already been set");
            }
            q = status;
            waiting = new ArrayList<>(m);
            m.clear();
        }
        for (Object listener : waiting) {
            if (listener instanceof StatusListener) {
                ((StatusListener) listener).onComplete(status);
            }
        }
    }
}

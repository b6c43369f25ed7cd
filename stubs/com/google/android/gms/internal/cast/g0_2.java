package com.google.android.gms.internal.cast;

import android.os.Handler;
import android.os.Looper;

/** Stand-in for the Cast library's Handler subclass. */
public class g0_2 extends Handler {
    public final int kind;

    public g0_2(Looper looper, int kind) {
        super(looper);
        this.kind = kind;
    }
}

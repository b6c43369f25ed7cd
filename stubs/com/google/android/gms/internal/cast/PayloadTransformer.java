package com.google.android.gms.internal.cast;

/** Stand-in for the Cast library's analytics payload transformer. */
public class PayloadTransformer {
    public final int kind;

    public PayloadTransformer(int kind) {
        this.kind = kind;
    }
}

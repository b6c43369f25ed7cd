package com.google.android.gms.internal.cast;

/** Stand-in for the Cast library's analytics payload transformer (shrunk name). */
public class u1_2 {
    public final int kind;

    public u1_2(int kind) {
        this.kind = kind;
    }
}

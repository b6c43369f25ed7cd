/*
 * Pairs a kind that is fixed in the constructor with a mutable state field, A.
 */
package com.google.android.gms.internal.measurement;

/** Holds one state object (A); kind tells its use. */
public class k4_2 {
    public final int kind;
    public Object A;

    public k4_2(int kind) {
        this.kind = kind;
    }
}

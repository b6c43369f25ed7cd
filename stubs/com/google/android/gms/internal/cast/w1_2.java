package com.google.android.gms.internal.cast;

/** Stand-in for the Cast library's feature enum (shrunk name), used by the usage tracker. */
public enum w1_2 {
    CAST_CONTEXT
}

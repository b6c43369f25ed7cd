package com.google.android.gms.internal.cast;

/** Stand-in for the Cast library's feature enum, used by the usage tracker. */
public enum TrackedFeature {
    CAST_CONTEXT
}

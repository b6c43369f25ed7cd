package com.google.android.gms.internal.cast;

/** Stand-in for the Cast library's internal discovery config type. */
public class w_2 {
}

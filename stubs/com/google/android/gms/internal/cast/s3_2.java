package com.google.android.gms.internal.cast;

/** Stand-in for the Cast library's client-side tracker singleton (shrunk name). */
public class s3_2 {
    public static s3_2 a;
}

package com.google.android.gms.internal.cast;

/** Stand-in for the Cast library's client-side tracker singleton. */
public class ClientTracker {
    public static ClientTracker instance;
}

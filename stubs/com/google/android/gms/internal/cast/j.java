package com.google.android.gms.internal.cast;

/** Stand-in for play-services-cast-framework SessionProvider (shrunk name): makes sessions of another kind. */
public abstract class j {
}

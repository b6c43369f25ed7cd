package com.google.android.gms.cast.framework;

/** Stand-in for play-services-cast-framework SessionProvider: makes sessions of another kind. */
public abstract class SessionProvider {
}

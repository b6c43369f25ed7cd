package com.google.android.gms.cast.framework;

/** Stand-in for an optional part of play-services-cast-framework CastOptions (empty by default). */
public final class zzl {
}

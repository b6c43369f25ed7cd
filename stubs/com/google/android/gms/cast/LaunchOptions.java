package com.google.android.gms.cast;

/** Stand-in for play-services-cast LaunchOptions: how the receiver application is launched. */
public final class LaunchOptions {
    public boolean relaunchIfRunning;
}

package com.google.android.gms.common;

/** Stand-in for play-services-base Feature: a named, versioned Play-services feature a call needs. */
public final class Feature {
    public final String name;
    public final long version;

    public Feature(String name, long version) {
        this.name = name;
        this.version = version;
    }
}

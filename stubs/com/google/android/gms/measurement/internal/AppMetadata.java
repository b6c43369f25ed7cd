// Stand-in for Firebase measurement's AppMetadata parcel.
package com.google.android.gms.measurement.internal;

public final class AppMetadata {
    public final String appId;

    public AppMetadata(String appId) {
        this.appId = appId;
    }
}

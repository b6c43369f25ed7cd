// Stand-in for Firebase measurement's AppMetadata parcel (zzr).
package com.google.android.gms.measurement.internal;

public final class zzr {
    public final String appId;

    public zzr(String appId) {
        this.appId = appId;
    }
}

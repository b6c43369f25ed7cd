package com.google.android.gms.cast;

import android.os.Bundle;

/** Stand-in for play-services-cast CastDevice: a Cast receiver, carried in a media route's extras. */
public final class CastDevice {
    static final String KEY = "com.google.android.gms.cast.EXTRA_CAST_DEVICE";
    public final String deviceId;
    public final String friendlyName;

    public CastDevice(String deviceId, String friendlyName) {
        this.deviceId = deviceId;
        this.friendlyName = friendlyName;
    }

    public String getFriendlyName() {
        return friendlyName;
    }

    public String getDeviceId() {
        return deviceId;
    }

    /**
     * Only the id and name are stored, as a nested Bundle, unlike play-services-cast, which stores
     * the whole device as a Parcelable under this key.
     */
    public void putInBundle(Bundle bundle) {
        Bundle device = new Bundle();
        device.putString("id", deviceId);
        device.putString("name", friendlyName);
        bundle.putBundle(KEY, device);
    }

    /** The device a route's extras describe, or null for a route that is not a Cast receiver. */
    public static CastDevice getFromBundle(Bundle bundle) {
        Bundle device = bundle == null ? null : bundle.getBundle(KEY);
        return device == null ? null : new CastDevice(device.getString("id"), device.getString("name"));
    }
}

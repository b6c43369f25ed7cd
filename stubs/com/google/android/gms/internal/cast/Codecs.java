package com.google.android.gms.internal.cast;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for the Cast library's parcel helpers. */
public final class Codecs {
    /** Writes a parcelable after a presence flag. */
    public static void writeParcelable(Parcel data, Parcelable value) {
        if (value == null) {
            data.writeInt(0);
        } else {
            data.writeInt(1);
            value.writeToParcel(data, 0);
        }
    }

    /** Writes a callback's binder. */
    public static void writeStrongBinder(Parcel data, IInterface callback) {
        data.writeStrongBinder(callback == null ? null : callback.asBinder());
    }
}

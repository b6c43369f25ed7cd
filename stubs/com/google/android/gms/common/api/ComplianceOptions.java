package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for play-services-base ComplianceOptions: caller details sent with a Play-services call. */
public final class ComplianceOptions implements Parcelable {
    public final int callerProductId;
    public final int dataOwnerProductId;
    public final int processingReason;
    public final boolean isUserData;

    public ComplianceOptions(int callerProductId, int dataOwnerProductId, int processingReason, boolean isUserData) {
        this.callerProductId = callerProductId;
        this.dataOwnerProductId = dataOwnerProductId;
        this.processingReason = processingReason;
        this.isUserData = isUserData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes four bare ints, unlike the library's SafeParcelable layout with field headers, so
     * parcels from the two do not mix.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(callerProductId);
        out.writeInt(dataOwnerProductId);
        out.writeInt(processingReason);
        out.writeInt(isUserData ? 1 : 0);
    }

    public static final Parcelable.Creator<ComplianceOptions> CREATOR = new Parcelable.Creator<ComplianceOptions>() {
        @Override
        public ComplianceOptions createFromParcel(Parcel in) {
            return new ComplianceOptions(in.readInt(), in.readInt(), in.readInt(), in.readInt() != 0);
        }

        @Override
        public ComplianceOptions[] newArray(int size) {
            return new ComplianceOptions[size];
        }
    };
}

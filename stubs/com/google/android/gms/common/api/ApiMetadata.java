package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for play-services-base ApiMetadata: the compliance options sent with a call. */
public final class ApiMetadata implements Parcelable {
    public final ComplianceOptions complianceOptions;

    public ApiMetadata(ComplianceOptions complianceOptions) {
        this.complianceOptions = complianceOptions;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Write-only: unlike the library's ApiMetadata, there is no CREATOR to read it back.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(complianceOptions == null ? 0 : 1);
        if (complianceOptions != null) {
            complianceOptions.writeToParcel(out, flags);
        }
    }
}

// Stand-in for a Firebase measurement parcel (zzaf); no service reads it here.
package com.google.android.gms.measurement.internal;

public final class zzaf {
}

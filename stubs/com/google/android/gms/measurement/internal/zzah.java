// Stand-in for a Firebase measurement parcel (zzah); no service reads it here.
package com.google.android.gms.measurement.internal;

public final class zzah {
}

// Stand-in for a Firebase measurement parcel (zzbg); no service reads it here.
package com.google.android.gms.measurement.internal;

public final class zzbg {
}

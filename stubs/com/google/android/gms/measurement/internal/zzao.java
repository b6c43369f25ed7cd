// Stand-in for a Firebase measurement parcel (zzao); no service reads it here.
package com.google.android.gms.measurement.internal;

public final class zzao {
}

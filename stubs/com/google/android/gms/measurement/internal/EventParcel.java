// Stand-in for Firebase measurement's EventParcel (obfuscated name in the library); no service reads it here.
package com.google.android.gms.measurement.internal;

public final class EventParcel {
}

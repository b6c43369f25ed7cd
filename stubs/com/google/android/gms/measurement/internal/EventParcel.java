// Stand-in for Firebase measurement's EventParcel; no service reads it here.
package com.google.android.gms.measurement.internal;

public final class EventParcel {
}

// Stand-in for Firebase measurement's ConditionalUserPropertyParcel; no service reads it here.
package com.google.android.gms.measurement.internal;

public final class ConditionalUserPropertyParcel {
}

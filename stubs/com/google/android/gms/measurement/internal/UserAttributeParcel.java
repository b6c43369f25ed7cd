// Stand-in for Firebase measurement's UserAttributeParcel; no service reads it here.
package com.google.android.gms.measurement.internal;

public final class UserAttributeParcel {
}

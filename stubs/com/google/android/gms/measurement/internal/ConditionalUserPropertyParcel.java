// Stand-in for Firebase measurement's ConditionalUserPropertyParcel (obfuscated name in the library); no service reads it here.
package com.google.android.gms.measurement.internal;

public final class ConditionalUserPropertyParcel {
}

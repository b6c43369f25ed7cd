// Stand-in for a Firebase measurement feature-flag accessor: nothing to load here.
package com.google.android.gms.internal.measurement;

public final class l8_2 {
    public static void a() {
    }
}

// Stand-in for the Firebase measurement event-listener wrapper (obfuscated name).
package com.google.android.gms.internal.measurement;

public final class e1_2 {
    public final Object listener;

    public e1_2(Object listener) {
        this.listener = listener;
    }
}

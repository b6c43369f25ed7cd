// Stand-in for Play Billing's internal empty immutable list (obfuscated name).
package com.google.android.gms.internal.play_billing;

public final class r0_2 extends c0_2 {
    public static final r0_2 D = new r0_2();

    private r0_2() {
        super(new Object[0]);
    }
}

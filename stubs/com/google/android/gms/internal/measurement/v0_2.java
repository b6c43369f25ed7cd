// Stand-in for the Firebase measurement listener-registration task (obfuscated name): no service, so nothing to do.
package com.google.android.gms.internal.measurement;

public final class v0_2 implements Runnable {
    public v0_2(h1_2 core, e1_2 listener, int kind) {
    }

    @Override
    public void run() {
    }
}

// Stand-in for Jetpack Compose's disposable-effect results (renamed f0.k0_2; run = dispose):
// kind 0 marks a lazy item's key as composed before again, kinds 2 and 3 unregister callbacks
// from the application context.
package f0;

import android.content.ComponentCallbacks;
import android.content.Context;

public final class k0_2 implements Runnable {
    private final Object a, b;
    private final int kind;

    public k0_2(Object a, Object b, int kind) {
        this.a = a;
        this.b = b;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) ((l0_2) a).c.add(b);
        else ((Context) a).getApplicationContext().unregisterComponentCallbacks((ComponentCallbacks) b);
    }
}

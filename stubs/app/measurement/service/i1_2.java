// Stand-in for Firebase measurement internals; nothing is measured or uploaded here.
package app.measurement.service;

import android.content.Context;

// (The measurement SDK: its context and parts.)
public final class i1_2 {
    // (Schedules batch uploads: none here.)
    public static final class Scheduler {
        public void h1(long latencyMillis) {
        }
    }

    public final Context z;
    public final AppContext.Config C = new AppContext.Config();
    public final w0_2 D = new w0_2();
    public final p0_2 E = new p0_2();
    public final f1_2 F = new f1_2();
    public final ServiceChecker H = new ServiceChecker();
    public final Object J = new Object();
    public final l2_2 L = new l2_2(this);
    public final Scheduler T = new Scheduler();
    private final g3_2 client = new g3_2(this);

    public i1_2(Context context) {
        z = context;
    }

    public g3_2 j() {
        return client;
    }

    private static void check(Object part) {
        if (part == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void d(Object part) {
        check(part);
    }

    public static void e(Object part) {
        check(part);
    }

    public static void f(Object part) {
        check(part);
    }

    public static void g(Object part) {
        check(part);
    }
}

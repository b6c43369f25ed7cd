// Stand-in for Firebase measurement internals; nothing is measured or uploaded here.
package app.measurement.service;

import java.util.concurrent.atomic.AtomicBoolean;

// (The upload controller and its parts, set up by DeferredTask.)
public final class UploadController {
    public final Object app;
    public final b1_2 z = new b1_2();
    public oc.MeasurementDatabase database;
    public ea.UploadScheduler C;
    public t3_2 D;
    public oc.c_2 E;
    public t0_2 G;
    public i3_2 H;
    public y0_2 J;
    public final AtomicBoolean initialized = new AtomicBoolean();
    public int Q;
    public int R;
    private final f1_2 worker = new f1_2();
    private final AppContext.Config config = new AppContext.Config();
    private final p0_2 logger = new p0_2();

    public UploadController(i1_2 app) {
        this.app = app;
    }

    public static void checkCreated(Object part) {
        if (part == null) {
            throw new IllegalStateException("Upload Component not created");
        }
    }

    public f1_2 worker() {
        return worker;
    }

    public AppContext.Config config() {
        return config;
    }

    public p0_2 logger() {
        return logger;
    }

    public Object S0() {
        return app;
    }

    // Uploads what is queued: nothing here.
    public void uploadQueued() {
    }
}

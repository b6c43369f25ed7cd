// Stand-in for Firebase measurement internals; nothing is measured or uploaded here.
package app.measurement.service;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

// (The measurement worker.)
public final class f1_2 {
    private static final ExecutorService worker = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "Measurement Worker");
        t.setDaemon(true);
        return t;
    });

    public void verifyThread() {
    }

    public void execute(Runnable task) {
        worker.execute(task);
    }
}

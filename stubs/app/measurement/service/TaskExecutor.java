// Stand-in for Firebase measurement internals (play-services-measurement): there is no
// measurement service here; what is logged is dropped.
package app.measurement.service;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Semaphore;

public final class TaskExecutor {
    private static final ExecutorService worker = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "Measurement Worker");
        t.setDaemon(true);
        return t;
    });
    public final Object appContext;
    public final Object threadLock = new Object();
    public final Semaphore threadPermits = new Semaphore(2);
    public QueueWorkerThread workerThread;
    public QueueWorkerThread networkThread;

    public TaskExecutor(AppContext appContext) {
        this.appContext = appContext;
    }

    public void execute(Runnable task) {
        worker.execute(task);
    }
}

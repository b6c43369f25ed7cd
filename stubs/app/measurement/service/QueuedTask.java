// Stand-in for Firebase measurement internals (play-services-measurement): there is no
// measurement service here; what is logged is dropped.
// A task queued for the measurement worker; keepPriority keeps the thread's priority while it runs.
package app.measurement.service;

import java.util.concurrent.FutureTask;

public final class QueuedTask extends FutureTask<Object> {
    public final boolean keepPriority;

    public QueuedTask(Runnable task, boolean keepPriority) {
        super(task, null);
        this.keepPriority = keepPriority;
    }
}

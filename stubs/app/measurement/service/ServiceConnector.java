// Stand-in for Firebase measurement internals (play-services-measurement): there is no
// measurement service here; what is logged is dropped.
// Connects to no service: tasks wait in the queue until a service is handed over (never, here).
package app.measurement.service;

import com.google.android.gms.measurement.internal.AppMetadata;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

public final class ServiceConnector {
    public final Object appContext;
    public final Object host;
    public MeasurementService serviceInterface;
    public MeasurementService service;
    public ExecutorService executor;
    private final List<Runnable> queue = new ArrayList<>();

    public ServiceConnector(AppContext appContext) {
        this.appContext = appContext;
        this.host = appContext;
    }

    public boolean isConnected() {
        return service != null;
    }

    public void connect() {
    }

    public void disconnect() {
        service = null;
        serviceInterface = null;
    }

    // The service handed over in serviceInterface becomes the one tasks use.
    public void notifyConnected() {
        service = serviceInterface;
    }

    public void flushQueue() {
        List<Runnable> tasks;
        synchronized (queue) {
            tasks = new ArrayList<>(queue);
            queue.clear();
        }
        for (Runnable task : tasks) {
            task.run();
        }
    }

    public void runOnService(Runnable task) {
        if (isConnected()) {
            task.run();
        } else {
            synchronized (queue) {
                queue.add(task);
            }
            connect();
        }
    }

    public void resetIdleTimeout() {
    }

    public void verifyInitialized() {
    }

    public void verifyThread() {
    }

    public AppMetadata buildRequestInfo(boolean full) {
        return new AppMetadata(((AppContext) appContext).appInfo().getAppId());
    }
}

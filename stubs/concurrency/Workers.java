// Stand-in for Firebase Crashlytics internals: there are no crash reports here; what is logged is dropped.
package concurrency;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class Workers {
    public final ExecutorService diskWriteWorker = Executors.newSingleThreadExecutor();
}

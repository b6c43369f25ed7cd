// Stand-in for Firebase Crashlytics' controller: there are no crash reports to send.
package app.crash;

import app.dispatch.TableInfoReader;
import app.tasks.Task;

import java.util.concurrent.Executor;

public final class ReportController {
    public static final class ReportManager {
        public Task submitReports(Executor executor, Object dataTransportState) {
            return (Task) TableInfoReader.forResult(null);
        }
    }

    public static final class TaskRunner {
        /**
         * Runs tasks on the calling thread, not on Crashlytics' background worker.
         */
        public final Executor executor = Runnable::run;
    }

    public final ReportManager reportManager = new ReportManager();
    public final TaskRunner taskRunner = new TaskRunner();

    public static Task sendReports(ReportController controller) {
        return (Task) TableInfoReader.forResult(null);
    }
}

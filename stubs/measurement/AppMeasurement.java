// Stand-in for Firebase's AppMeasurement: events go through the measurement worker and are dropped.
package measurement;

import app.measurement.service.AppContext;

public final class AppMeasurement {
    public final class Scheduler {
        public void post(Runnable task) {
            appContext.taskExecutor.execute(task);
        }
    }

    public final AppContext appContext;

    public AppMeasurement(AppContext appContext) {
        this.appContext = appContext;
    }

    public Scheduler getScheduler() {
        return new Scheduler();
    }
}

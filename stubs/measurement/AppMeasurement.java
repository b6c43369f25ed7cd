// Stand-in for Firebase's AppMeasurement (renamed): events go through the measurement worker and are dropped.
package measurement;

import app.measurement.service.AppContext;

import java.util.concurrent.Executor;

public final class AppMeasurement {
    public final AppContext appContext;

    public AppMeasurement(AppContext appContext) {
        this.appContext = appContext;
    }

    public Executor getScheduler() {
        return appContext.taskExecutor::execute;
    }
}

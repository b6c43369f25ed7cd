/*
 * Delayed check run through DelayedTask.execute: code 0 drops an idle service connection, and any
 * other code only logs a warning that queued tasks have waited long.
 */
package app.measurement.service;

public final class ServiceCheckTask extends DelayedTask {
    public final int taskType;
    public final ServiceConnector service;

    public ServiceCheckTask(ServiceConnector service, AppContext appContext, int taskType) {
        super(appContext);
        this.taskType = taskType;
        this.service = service;
    }

    @Override
    public final void execute() {
        switch (taskType) {
            case 0: {
                ServiceConnector service = this.service;
                service.verifyThread();
                // Only a live connection is closed; when already disconnected the task does
                // nothing and logs nothing.
                if (service.isConnected()) {
                    Logger logger = ((AppContext) service.appContext).logger;
                    AppContext.checkInitialized(logger);
                    logger.verbose.log("Inactivity, disconnecting from the service");
                    service.disconnect();
                    return;
                }
                return;
            }
            // No action beyond the log; the queued tasks are left as they are.
            default: {
                Logger logger = ((AppContext) service.appContext).logger;
                AppContext.checkInitialized(logger);
                logger.warn.log("Tasks have been queued for a long time");
                return;
            }
        }
    }
}

/*
 * Logs any uncaught exception it receives as an error, under the tag given at construction.
 */
package app.measurement.service;

public final class UncaughtHandler implements Thread.UncaughtExceptionHandler {
    public final TaskExecutor scheduler;
    public final String logTag;

    public UncaughtHandler(TaskExecutor scheduler, String tagName) {
        this.scheduler = scheduler;
        this.logTag = tagName;
    }

    @Override
    public final synchronized void uncaughtException(Thread thread, Throwable th) {
        Logger logger = ((AppContext) scheduler.appContext).logger;
        AppContext.checkInitialized(logger);
        logger.error.log(logTag, th);
    }
}

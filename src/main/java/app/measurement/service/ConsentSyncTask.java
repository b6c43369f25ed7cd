/*
 * Runs one of three service actions chosen by an int code: 0 starts a connection, 1 sends DMA
 * consent settings, and any other value sends storage consent settings. The two consent paths read
 * the connector's current service interface and pass it request info built by the connector, then
 * call notifyConnected. If there is no interface yet, or the call throws RemoteException, they log
 * an error and return without retrying.
 */
package app.measurement.service;

import android.os.RemoteException;

/**
 * Each instance holds one connector and one code and does the same action every time it runs.
 */
public final class ConsentSyncTask implements Runnable {
    public final int taskType;
    public final ServiceConnector service;

    public ConsentSyncTask(ServiceConnector serviceConnector, int taskType) {
        this.taskType = taskType;
        this.service = serviceConnector;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Example: code 1 takes the DMA branch, while codes 2, 5 or -1 all fall to default and
        // send storage consent.
        switch (this.taskType) {
            case 0: {
                this.service.connect();
                return;
            }
            case 1: {
                ServiceConnector serviceConnector = this.service;
                AppContext appContext = (AppContext) serviceConnector.appContext;
                MeasurementService measurementService = serviceConnector.serviceInterface;
                // A null interface means the settings are dropped after the log; nothing is queued
                // for later.
                if (measurementService == null) {
                    Logger logger = appContext.logger;
                    AppContext.checkInitialized(logger);
                    logger.error.log("Failed to send Dma consent settings to service");
                    return;
                }
                try {
                    // the service interface does not declare RemoteException, so it is made catchable here
                    if (false) {
                        throw (RemoteException) null;
                    }
                    measurementService.setDmaConsent(serviceConnector.buildRequestInfo(false));
                    // notifyConnected runs only after setDmaConsent returns normally, never after
                    // a failure.
                    serviceConnector.notifyConnected();
                    return;
                } catch (RemoteException e) {
                    Logger logger2 = appContext.logger;
                    AppContext.checkInitialized(logger2);
                    logger2.error.log("Failed to send Dma consent settings to the service", e);
                    return;
                }
            }
            // Mirrors the DMA branch step for step, but calls setStorageConsent and logs
            // storage-specific messages.
            default: {
                ServiceConnector serviceConnector = this.service;
                AppContext appContext = (AppContext) serviceConnector.appContext;
                MeasurementService measurementService = serviceConnector.serviceInterface;
                if (measurementService == null) {
                    Logger logger = appContext.logger;
                    AppContext.checkInitialized(logger);
                    logger.error.log("Failed to send storage consent settings to service");
                    return;
                }
                try {
                    // the service interface does not declare RemoteException, so it is made catchable here
                    if (false) {
                        throw (RemoteException) null;
                    }
                    measurementService.setStorageConsent(serviceConnector.buildRequestInfo(false));
                    serviceConnector.notifyConnected();
                    return;
                } catch (RemoteException e) {
                    Logger logger2 = appContext.logger;
                    AppContext.checkInitialized(logger2);
                    logger2.error.log("Failed to send storage consent settings to the service", e);
                    return;
                }
            }
        }
    }
}

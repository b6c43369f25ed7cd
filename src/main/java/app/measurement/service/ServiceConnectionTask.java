/*
 * Applies a newly bound MeasurementService to the ServiceConnector held by a ConnectionState. Both
 * codes clear the connecting flag under the ConnectionState monitor. If the connector is not
 * already connected, they install the interface, then call notifyConnected and flushQueue. Code 0
 * logs at verbose; any other code logs at debug and afterwards shuts down and clears the
 * connector's executor, if one exists.
 */
package app.measurement.service;

import java.util.concurrent.ExecutorService;

public final class ServiceConnectionTask implements Runnable {
    public final int taskType;
    public final MeasurementService serviceInterface;
    public final ConnectionState connection;

    public ServiceConnectionTask(ConnectionState connectionState, MeasurementService measurementService, int taskType) {
        this.taskType = taskType;
        this.serviceInterface = measurementService;
        this.connection = connectionState;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.taskType) {
            case 0: {
                ConnectionState connectionState = this.connection;
                synchronized (connectionState) {
                    // Cleared before the connected check, so it is reset even when the new
                    // interface is ignored.
                    connectionState.connecting = false;
                    ServiceConnector serviceConnector = connectionState.serviceConnector;
                    // If a connection already exists, the passed interface is dropped and the
                    // existing one is kept.
                    if (!serviceConnector.isConnected()) {
                        Logger logger = ((AppContext) serviceConnector.appContext).logger;
                        AppContext.checkInitialized(logger);
                        logger.verbose.log("Connected to service");
                        MeasurementService measurementService = this.serviceInterface;
                        serviceConnector.verifyThread();
                        // Assigned before notifyConnected and flushQueue so both run with the new
                        // interface in place.
                        serviceConnector.serviceInterface = measurementService;
                        serviceConnector.notifyConnected();
                        serviceConnector.flushQueue();
                    }
                }
                return;
            }
            default: {
                ConnectionState connectionState = this.connection;
                synchronized (connectionState) {
                    connectionState.connecting = false;
                    ServiceConnector serviceConnector = connectionState.serviceConnector;
                    if (!serviceConnector.isConnected()) {
                        Logger logger = ((AppContext) serviceConnector.appContext).logger;
                        AppContext.checkInitialized(logger);
                        logger.debug.log("Connected to remote service");
                        MeasurementService measurementService = this.serviceInterface;
                        serviceConnector.verifyThread();
                        serviceConnector.serviceInterface = measurementService;
                        serviceConnector.notifyConnected();
                        serviceConnector.flushQueue();
                    }
                }
                // Runs outside the ConnectionState monitor; shutdownNow interrupts tasks still
                // running on the executor and rejects new ones, and nulling the field makes a
                // later run of this code skip it.
                ServiceConnector serviceConnector = this.connection.serviceConnector;
                ExecutorService executorService = serviceConnector.executor;
                if (executorService != null) {
                    executorService.shutdownNow();
                    serviceConnector.executor = null;
                    return;
                }
                return;
            }
        }
    }
}

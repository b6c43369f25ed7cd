/*
 * Runs one of two deferred jobs chosen by kind. Kind 0 passes a status code, an exception and a
 * response body to the ResultCallback held by a CallbackHolder. Any other kind, set by the
 * ServiceHelper constructor, finishes an upload request on the service. The startId field carries
 * the status code in kind 0.
 */
package app.measurement.service;

import android.app.Service;
import android.content.Intent;

import servicehelper.ServiceHelper;

import java.util.Map;

public final class DispatchTask implements Runnable {
    public final Object target;
    public final int kind;
    public final Object payload;
    public final Cloneable data;
    public final int startId;


    public DispatchTask(ServiceHelper helper, int i, Logger logger, Intent intent) {
        kind = 1;
        this.target = helper;
        this.startId = i;
        this.payload = logger;
        this.data = intent;
    }

    public DispatchTask(CallbackHolder callbackHolder,
                    int statusCode,
                    Exception causalException, byte[] responseBody, Map map) {
        kind = 0;
        target = callbackHolder;
        startId = statusCode;
        payload = causalException;
        data = responseBody;
    }
 
    @Override
    public final void run() {
        switch (kind) {
            // This branch handles kind 1 and every value other than 0.
            default: {
                ServiceHelper helper = (ServiceHelper) this.target;
                Logger logger = (Logger) this.payload;
                Intent intent = (Intent) this.data;
                Service service = (Service) helper.service;
                // Work is finished only when stopIfLast reports that this startId was the last
                // request; otherwise nothing is logged and the intent is left alone.
                if (((UploadScheduler) service).stopIfLast(this.startId)) {
                    logger.verbose.logWith("Local AppMeasurementService processed last upload request. StartId", Integer.valueOf(this.startId));
                    Logger serviceLogger = AppContext.getInstance(service, null, null).logger;
                    AppContext.checkInitialized(serviceLogger);
                    serviceLogger.verbose.log("Completed wakeful intent.");
                    ((UploadScheduler) service).completeIntent(intent);
                    return;
                }
                return;
            }
            case 0: {
                CallbackHolder holder = (CallbackHolder) this.target;
                int statusCode = this.startId;
                Exception exception = (Exception) this.payload;
                // The status, exception and body are passed to the callback unchanged.
                byte[] bArr = (byte[]) this.data;
                ((ResultCallback) holder.callback).onResult(statusCode, exception, bArr);
            }
        }
    }
}

/*
 * Fills a caller-supplied AtomicReference with a value chosen by an int code. Codes 0 to 4 look up
 * a typed config flag (string, long, int, double, boolean) for the current app id and store it
 * while holding the reference's monitor. They call notify in a finally block, so one thread
 * waiting on that reference wakes even if the lookup throws. Code 5 and any other code instead
 * hand the reference to a ParameterizedTask run through the ServiceConnector; on those paths this
 * class neither sets nor notifies it.
 */
package app.measurement.service;

import android.os.Bundle;

import com.google.android.gms.measurement.internal.zzon;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class ResultTask implements Runnable {
    public final int taskType;
    public final AtomicReference resultHolder;
    public final EventProcessor owner;

    /**
     * The boolean is ignored; this constructor stores the same fields but skips the null check on
     * eventProcessor.
     */
    public ResultTask(EventProcessor eventProcessor, AtomicReference atomicReference, int taskType, boolean unused) {
        this.taskType = taskType;
        this.owner = eventProcessor;
        this.resultHolder = atomicReference;
    }

    /**
     * Every branch does the same thing: store the reference and a non-null processor, so a null
     * eventProcessor throws NullPointerException whatever the code.
     */
    public ResultTask(EventProcessor eventProcessor, AtomicReference atomicReference, int taskType) {
        this.taskType = taskType;
        switch (taskType) {
            case 1:
                this.resultHolder = atomicReference;
                Objects.requireNonNull(eventProcessor);
                this.owner = eventProcessor;
                return;
            case 2:
                this.resultHolder = atomicReference;
                Objects.requireNonNull(eventProcessor);
                this.owner = eventProcessor;
                return;
            case 3:
                this.resultHolder = atomicReference;
                Objects.requireNonNull(eventProcessor);
                this.owner = eventProcessor;
                return;
            case 4:
                this.resultHolder = atomicReference;
                Objects.requireNonNull(eventProcessor);
                this.owner = eventProcessor;
                return;
            default:
                this.resultHolder = atomicReference;
                Objects.requireNonNull(eventProcessor);
                this.owner = eventProcessor;
                return;
        }
    }

    /**
     * Code 4 path, the boolean counterpart of the inline cases in run.
     */
    private final void fetchIntoReference() {
        AtomicReference atomicReference = this.resultHolder;
        synchronized (atomicReference) {
            try {
                EventProcessor eventProcessor = this.owner;
                AppContext appContext = (AppContext) eventProcessor.appContext;
                atomicReference.set(appContext.config.getBoolean(appContext.appInfo().getAppId(), TypedFlags.booleanFlag));
            } finally {
                // In finally so a waiter is woken even when getBoolean or appInfo throws; the
                // reference then keeps its previous value.
                this.resultHolder.notify();
            }
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.taskType) {
            // Cases 0 to 3 differ only in the getter and flag used: 0 string, 1 long, 2 int, 3
            // double.
            case 0: {
                AtomicReference atomicReference = this.resultHolder;
                // Holding the reference's monitor is required for notify, which would otherwise
                // throw IllegalMonitorStateException.
                synchronized (atomicReference) {
                    try {
                        EventProcessor eventProcessor = this.owner;
                        AppContext appContext = (AppContext) eventProcessor.appContext;
                        atomicReference.set(appContext.config.getString(appContext.appInfo().getAppId(), TypedFlags.stringFlag));
                    } finally {
                        this.resultHolder.notify();
                    }
                }
                return;
            }
            case 1: {
                AtomicReference atomicReference = this.resultHolder;
                synchronized (atomicReference) {
                    try {
                        EventProcessor eventProcessor = this.owner;
                        AppContext appContext = (AppContext) eventProcessor.appContext;
                        atomicReference.set(appContext.config.getLong(appContext.appInfo().getAppId(), TypedFlags.longFlag));
                    } finally {
                        this.resultHolder.notify();
                    }
                }
                return;
            }
            case 2: {
                AtomicReference atomicReference = this.resultHolder;
                synchronized (atomicReference) {
                    try {
                        EventProcessor eventProcessor = this.owner;
                        AppContext appContext = (AppContext) eventProcessor.appContext;
                        atomicReference.set(appContext.config.getInt(appContext.appInfo().getAppId(), TypedFlags.intFlag));
                    } finally {
                        this.resultHolder.notify();
                    }
                }
                return;
            }
            case 3: {
                AtomicReference atomicReference = this.resultHolder;
                synchronized (atomicReference) {
                    try {
                        EventProcessor eventProcessor = this.owner;
                        AppContext appContext = (AppContext) eventProcessor.appContext;
                        atomicReference.set(appContext.config.getDouble(appContext.appInfo().getAppId(), TypedFlags.doubleFlag));
                    } finally {
                        this.resultHolder.notify();
                    }
                }
                return;
            }
            case 4:
                fetchIntoReference();
                return;
            // Reads the stored bundle setting and sends it with fresh request info as
            // ParameterizedTask kind 7; verifyThread and verifyInitialized run before
            // runOnService.
            case 5: {
                EventProcessor eventProcessor2 = this.owner;
                AppStorage appStorage = ((AppContext) eventProcessor2.appContext).storage;
                AppContext.checkStorageInitialized(appStorage);
                Bundle bundle = appStorage.bundleSetting.read();
                ServiceConnector serviceConnector = ((AppContext) eventProcessor2.appContext).serviceConnector();
                AtomicReference atomicReference2 = this.resultHolder;
                serviceConnector.verifyThread();
                serviceConnector.verifyInitialized();
                serviceConnector.runOnService(new task.ParameterizedTask(7, serviceConnector, atomicReference2, serviceConnector.buildRequestInfo(false), bundle, false));
                return;
            }
            // Reached by any code other than 0 to 5, such as 6 or -1; builds a zzon for the SGTM
            // client type and sends it as ParameterizedTask kind 8.
            default: {
                ServiceConnector serviceConnector2 = ((AppContext) this.owner.appContext).serviceConnector();
                zzon sgtmClient = zzon.o0(ClientType.SGTM_CLIENT);
                AtomicReference atomicReference3 = this.resultHolder;
                serviceConnector2.verifyThread();
                serviceConnector2.verifyInitialized();
                serviceConnector2.runOnService(new task.ParameterizedTask(8, serviceConnector2, atomicReference3, serviceConnector2.buildRequestInfo(false), sgtmClient, false));
                return;
            }
        }
    }
}

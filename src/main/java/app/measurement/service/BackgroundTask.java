/*
 * Runs one of four deferred jobs, picked by the kind set in its constructor, and reuses six Object
 * fields whose meaning depends on that kind. Kind 0 fetches trigger URIs from a resolver and sends
 * them to a list callback. Kinds 1 and 2 fetch conditional user properties through a
 * ServiceConnector: kind 1 hands the result to a waiting thread through an AtomicReference, and
 * kind 2 hands it to a BundleReceiver. Any other kind adds a media-browser subscription for a
 * registered connection and notifies the current controller. Each branch casts the fields back to
 * the types its constructor stored.
 */
package app.measurement.service;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Messenger;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import androidx.media3.common.util.Util;
import androidx.media3.common.util.Assertions;

import browserbinder.BrowserServiceBinder;
import callbacks.MessengerCallbacks;

import com.google.android.gms.internal.measurement.BundleReceiver;
import com.google.android.gms.measurement.internal.AppMetadata;

import session.ControllerRecord;
import session.LegacyLibraryStub;
import sessiontasks.SessionRunnable;
import support.BrowserConnection;
import support.BrowserService;
import android.util.Pair;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class BackgroundTask implements Runnable {
    public final Object request;
    public final Object extra;
    /**
     * Selects the branch of run(): the constructors set 0, 1, 2 or 3, and run treats every value
     * other than 0, 1 and 2 as the subscription branch.
     */
    public final int kind;
    public final Object source;
    public final Object owner;
    public final String name;

    /**
     * Kind 0: owner holds the resolver holder, source holds the callback, and name is the app id,
     * which is used only in the error log.
     */
    public BackgroundTask(TriggerUriHolder service2, AppMetadata request, Bundle extra, ListCallback callback, String name) {
        kind = 0;
        this.owner = service2;
        this.request = request;
        this.extra = extra;
        this.source = callback;
        this.name = name;
    }

    /**
     * Kind 2: owner is the property name prefix and name is the origin; the callback goes into
     * extra, not source, because source holds the connector.
     */
    public BackgroundTask(ServiceConnector connector, String name, String owner, AppMetadata request, BundleReceiver callback) {
        kind = 2;
        this.name = name;
        this.owner = owner;
        this.request = request;
        this.extra = callback;
        this.source = connector;
    }

    /**
     * Kind 1: owner is the reference a waiting thread blocks on; run writes the result there and
     * then notifies it.
     */
    public BackgroundTask(ServiceConnector connector, AtomicReference reference, String name, String extra, AppMetadata request) {
        kind = 1;
        this.owner = reference;
        this.name = name;
        this.extra = extra;
        this.request = request;
        this.source = connector;
    }

    /**
     * Kind 3: request holds the subscriber's binder and extra holds its paging options.
     */
    public BackgroundTask(BrowserServiceBinder serviceBinder, MessengerCallbacks callbacks, String id, IBinder iBinder, Bundle bundle) {
        kind = 3;
        this.source = serviceBinder;
        this.owner = callbacks;
        this.name = id;
        this.request = iBinder;
        this.extra = bundle;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                TriggerUriHolder holder = (TriggerUriHolder) this.owner;
                AppMetadata request = (AppMetadata) this.request;
                Bundle bundle = (Bundle) this.extra;
                ListCallback callback = (ListCallback) this.source;
                String appId = this.name;
                TriggerUriResolver resolver = holder.resolver;
                resolver.ensureReady();

                List uris = resolver.getTriggerUris(bundle, request);
                try {
                    // If delivery fails, the URIs are dropped and only logged against the app id;
                    // nothing is retried.
                    callback.sendTypedList(uris);
                } catch (RemoteException e) {
                    resolver.getLogger().error.logPair(appId, e, "Failed to return trigger URIs for app");
                }
                return;
            }
            case 1: {
                AtomicReference atomicReference = (AtomicReference) this.owner;
                ServiceConnector connector = (ServiceConnector) this.source;
                // Working under the reference's monitor makes the notify in finally legal, and the
                // waiter sees the value set before it wakes. Each handled path sets a value first,
                // an empty list when not connected or on RemoteException.
                synchronized (atomicReference) {
                    try {
                        MeasurementService service = connector.service;
                        if (service != null) {
                            if (TextUtils.isEmpty(null)) {
                                atomicReference.set(service.getConditionalUserProperties(this.name, (String) this.extra, (AppMetadata) this.request));
                            } else {
                                atomicReference.set(service.getConditionalUserPropertiesFor(null, this.name, (String) this.extra));
                            }
                            // The idle timeout is reset only after a successful remote call.
                            connector.resetIdleTimeout();
                        } else {
                            Logger logger = ((AppContext) connector.host).logger;
                            AppContext.checkInitialized(logger);
                            logger.error.logTriple("(legacy) Failed to get conditional properties; not connected to service", null, this.name, (String) this.extra);
                            atomicReference.set(Collections.emptyList());
                        }
                        return;
                    } catch (RemoteException e) {
                        Logger logger = ((AppContext) ((ServiceConnector) this.source).host).logger;
                        AppContext.checkInitialized(logger);
                        logger.error.logTriple("(legacy) Failed to get conditional properties; remote exception", null, this.name, e);
                        ((AtomicReference) this.owner).set(Collections.emptyList());
                        return;
                    } finally {
                        // Wakes the thread waiting for the result.
                        ((AtomicReference) this.owner).notify();
                    }
                }
            }
            case 2: {
                BundleReceiver callback = (BundleReceiver) this.extra;

                String prefix = (String) this.owner;
                String origin = this.name;
                ServiceConnector connector = (ServiceConnector) this.source;
                // Starts empty so that the finally block sends an empty list when the service is
                // missing or the call fails.
                ArrayList bundles = new ArrayList<>();
                try {
                    MeasurementService service = connector.service;
                    if (service != null) {
                        bundles = ConditionalHelper.toBundleList(service.getConditionalUserProperties(origin, prefix, (AppMetadata) this.request));
                        connector.resetIdleTimeout();
                        // This return still runs the finally block, which is what delivers the
                        // converted bundles to the callback.
                        return;
                    }
                    Logger logger = ((AppContext) connector.host).logger;
                    AppContext.checkInitialized(logger);
                    logger.error.logPair(origin, prefix, "Failed to get conditional properties; not connected to service");
                } catch (RemoteException e) {
                    Logger logger = ((AppContext) connector.host).logger;
                    AppContext.checkInitialized(logger);
                    logger.error.logTriple("Failed to get conditional properties; remote exception", origin, prefix, e);
                } finally {
                    ConditionalHelper helper = ((AppContext) connector.host).conditionalHelper;
                    AppContext.checkPresent(helper);
                    // This runs on every exit path, so the receiver gets a reply whether or not
                    // the lookup worked.
                    helper.sendBundleList(callback, bundles);
                }
                return;
            }
            default: {
                String id = this.name;
                Messenger messenger = (Messenger) ((MessengerCallbacks) this.owner).messenger;
                BrowserServiceBinder serviceBinder = (BrowserServiceBinder) this.source;
                // Connections are keyed by the messenger's binder; no entry means the callback was
                // never registered, which is handled by the warning at the end.
                BrowserConnection connection = (BrowserConnection) ((BrowserService) serviceBinder.service).connections.get(messenger.getBinder());
                if (connection != null) {
                    HashMap subscriptions = connection.subscriptions;
                    BrowserService service = (BrowserService) serviceBinder.service;
                    IBinder iBinder = (IBinder) this.request;
                    Bundle bundle2 = (Bundle) this.extra;
                    // Subscriptions for one id are a list of (binder, options) pairs; a missing
                    // list starts empty and is stored back by the put below.
                    List list = (List) subscriptions.get(id);
                    if (list == null) {
                        list = new ArrayList<>();
                    }
                    // A subscription counts as a duplicate when the same binder, compared by
                    // reference, already has the same options: the same Bundle object, or equal
                    // PAGE and PAGE_SIZE, where a missing key or a null bundle reads as -1.
                    // Example: stored null options and new options lacking both keys give -1/-1 on
                    // both sides, so run returns without adding.
                    for (Pair pair : (List<Pair>) list) {
                        if (iBinder == pair.first) {
                            Bundle bundle3 = (Bundle) pair.second;
                            if (bundle2 == bundle3) {
                                return;
                            }
                            if (bundle2 != null) {
                                if (bundle3 == null ? (bundle2.getInt("android.media.browse.extra.PAGE", -1) == -1 && bundle2.getInt("android.media.browse.extra.PAGE_SIZE", -1) == -1) : (bundle2.getInt("android.media.browse.extra.PAGE", -1) == bundle3.getInt("android.media.browse.extra.PAGE", -1) && bundle2.getInt("android.media.browse.extra.PAGE_SIZE", -1) == bundle3.getInt("android.media.browse.extra.PAGE_SIZE", -1))) {
                                    return;
                                }
                            } else {
                                // bundle3 cannot be null here, because bundle2 is null and the
                                // identical-reference case has already returned.
                                Assertions.checkNotNull(bundle3);
                                if (bundle3.getInt("android.media.browse.extra.PAGE", -1) == -1 && bundle3.getInt("android.media.browse.extra.PAGE_SIZE", -1) == -1) {
                                    return;
                                }
                            }
                        }
                    }
                    // The new pair is appended, so one binder can hold several pages of the same
                    // id.
                    list.add(new Pair(iBinder, bundle2));
                    subscriptions.put(id, list);
                    service.loadChildren(id, connection, bundle2, null);
                    // currentConnection is set only around loadChildren and the controller
                    // notification, and it is cleared afterwards so later calls don't see this
                    // connection.
                    service.currentConnection = connection;
                    LegacyLibraryStub stub = (LegacyLibraryStub) service;
                    ControllerRecord controller = stub.getCurrentController();
                    if (controller != null) {
                        // An empty id is logged and skipped; otherwise the subscribe notice is
                        // posted to, or run on, the session's application handler.
                        if (TextUtils.isEmpty(id)) {
                            Log.w("MLSLegacyStub", "onSubscribe(): Ignoring empty id from " + controller);
                        } else {
                            Util.postOrRun(stub.librarySession.applicationHandler, new SessionRunnable(stub, controller, bundle2, id, 5));
                        }
                    }
                    service.currentConnection = null;
                    return;
                }
                Log.w("MBServiceCompat", "addSubscription for callback that isn't registered id=" + id);
                return;
            }
        }
    }
}

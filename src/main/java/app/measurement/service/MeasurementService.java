/*
 * Declares the calls the client makes on the bound measurement service, most keyed by an
 * AppMetadata and some by plain app id and origin strings.
 */
package app.measurement.service;

import android.os.Bundle;
import android.os.IInterface;

import com.google.android.gms.measurement.internal.ConditionalUserPropertyParcel;
import com.google.android.gms.measurement.internal.zzah;
import com.google.android.gms.measurement.internal.zzao;
import com.google.android.gms.measurement.internal.EventParcel;
import com.google.android.gms.measurement.internal.zzon;
import com.google.android.gms.measurement.internal.UserAttributeParcel;
import com.google.android.gms.measurement.internal.AppMetadata;

import java.util.List;

/**
 * Binder interface to the measurement service. Most calls take an AppMetadata built by the caller. Calls
 * that return a List, String, zzao or byte[] give their result directly. logEventWithCallback and
 * fetchConfig return nothing and deliver their result through ListCallback or ResponseCallback.
 */
public interface MeasurementService extends IInterface {
    void logEventWithCallback(AppMetadata app, Bundle bundle, ListCallback listCallback);

    zzao getAppInfo(AppMetadata app);

    List fetchUserProperties(String origin, String propertyName, boolean includeInternal, AppMetadata app);

    void setDefaultEventParameters(Bundle bundle, AppMetadata app);

    String getAppInstanceId(AppMetadata app);

    /**
     * One of only two methods here that declare RemoteException; the other is
     * getConditionalUserProperties.
     */
    List getConditionalUserPropertiesFor(String appId, String origin, String propertyName) throws android.os.RemoteException;

    /**
     * Keyed by app id and origin strings rather than an AppMetadata, like
     * getConditionalUserPropertiesFor, getUserProperties and getEventBytes.
     */
    void logEventAt(long timestamp, String name, String appId, String origin);

    List getUserProperties(String appId, String origin, String propertyName, boolean includeInternal);

    void queueEvent(EventParcel event, AppMetadata app);

    void onAppUninstall(AppMetadata app);

    byte[] getEventBytes(EventParcel event, String appId);

    void setUserProperty(UserAttributeParcel attribute, AppMetadata app);

    void fetchConfig(AppMetadata app, zzon zzon, ResponseCallback responseCallback);

    void endSession(AppMetadata app);

    /**
     * Called by ConsentSyncTask with request info built by the ServiceConnector.
     */
    void setDmaConsent(AppMetadata app);

    void logEvent(zzah zzah, AppMetadata app);

    void clearAppData(AppMetadata app);

    void startSession(AppMetadata app);

    List getConditionalUserProperties(String origin, String propertyName, AppMetadata app) throws android.os.RemoteException;

    void unregisterApp(AppMetadata app);

    void addConditionalUserProperty(AppMetadata app, ConditionalUserPropertyParcel property);

    /**
     * Pairs with setDmaConsent; ConsentSyncTask picks between the two by its task code.
     */
    void setStorageConsent(AppMetadata app);
}

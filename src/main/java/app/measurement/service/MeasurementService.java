package app.measurement.service;

import android.os.Bundle;
import android.os.IInterface;

import com.google.android.gms.measurement.internal.zzaf;
import com.google.android.gms.measurement.internal.zzah;
import com.google.android.gms.measurement.internal.zzao;
import com.google.android.gms.measurement.internal.zzbg;
import com.google.android.gms.measurement.internal.zzon;
import com.google.android.gms.measurement.internal.zzpk;
import com.google.android.gms.measurement.internal.zzr;

import java.util.List;

/**
 * Binder interface to the measurement service. Most calls take a zzr built by the caller. Calls
 * that return a List, String, zzao or byte[] give their result directly. logEventWithCallback and
 * fetchConfig return nothing and deliver their result through ListCallback or ResponseCallback.
 */
public interface MeasurementService extends IInterface {
    void logEventWithCallback(zzr zzr, Bundle bundle, ListCallback listCallback);

    zzao getAppInfo(zzr zzr);

    List fetchUserProperties(String origin, String propertyName, boolean includeInternal, zzr zzr);

    void setDefaultEventParameters(Bundle bundle, zzr zzr);

    String getAppInstanceId(zzr zzr);

    List getConditionalUserPropertiesFor(String appId, String origin, String propertyName) throws android.os.RemoteException;

    void logEventAt(long timestamp, String name, String appId, String origin);

    List getUserProperties(String appId, String origin, String propertyName, boolean includeInternal);

    void queueEvent(zzbg zzbg, zzr zzr);

    void onAppUninstall(zzr zzr);

    byte[] getEventBytes(zzbg zzbg, String appId);

    void setUserProperty(zzpk zzpk, zzr zzr);

    void fetchConfig(zzr zzr, zzon zzon, ResponseCallback responseCallback);

    void endSession(zzr zzr);

    void setDmaConsent(zzr zzr);

    void logEvent(zzah zzah, zzr zzr);

    void clearAppData(zzr zzr);

    void startSession(zzr zzr);

    List getConditionalUserProperties(String origin, String propertyName, zzr zzr) throws android.os.RemoteException;

    void unregisterApp(zzr zzr);

    void addConditionalUserProperty(zzr zzr, zzaf zzaf);

    void setStorageConsent(zzr zzr);
}

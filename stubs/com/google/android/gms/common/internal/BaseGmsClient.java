package com.google.android.gms.common.internal;

import android.content.Context;
import android.os.IInterface;

import com.google.android.gms.common.ConnectionResult;

import java.util.Collections;
import java.util.Set;

/**
 * Stand-in for play-services-base BaseGmsClient. Play services are absent here, so the
 * client never connects: getService throws and a service request is reported as failed.
 */
public class BaseGmsClient {
    public static final int SERVICE_MISSING = 1;

    public interface FailureListener {
        void handleFailure(ConnectionResult result);
    }

    public final Context context;
    public FailureListener failureListener;
    IInterface service;

    public BaseGmsClient(Context context) {
        this.context = context;
    }

    public IInterface getService() {
        if (service == null) {
            throw new IllegalStateException("Not connected. Call connect() and wait for onConnected() to be called.");
        }
        return service;
    }

    public Set<Object> getRequestScopes() {
        return Collections.emptySet();
    }

    public void requestService(Object accountAccessor, Set<Object> scopes) {
        if (failureListener != null) {
            failureListener.handleFailure(new ConnectionResult(SERVICE_MISSING));
        }
    }

    public void disconnect() {
        // Only drops the service reference; the library also unbinds and tells its connection
        // callbacks.
        service = null;
    }

    public void disconnect(String reason) {
        disconnect();
    }
}

// Stand-in for Google Play services' object wrapper: wraps a binder.
package com.google.android.gms.dynamic;

import android.os.IBinder;

public final class IObjectWrapper {
    public final IBinder binder;

    private IObjectWrapper(IBinder binder) {
        this.binder = binder;
    }

    public static IObjectWrapper asInterface(IBinder binder) {
        return binder == null ? null : new IObjectWrapper(binder);
    }
}

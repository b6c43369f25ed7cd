package app.measurement.service;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.cast.BaseProxy;

import java.util.List;

/**
 * Client-side proxy. sendTypedList writes the list into the parcel from
 * obtainAndWriteInterfaceToken and hands it to transactOneway, which uses the binder given to the
 * constructor.
 */
public final class ListCallbackProxy extends BaseProxy implements ListCallback {
    @Override // app.measurement.service.ListCallback
    public final void sendTypedList(List list) throws RemoteException {
        Parcel parcel = obtainAndWriteInterfaceToken();
        parcel.writeTypedList(list);
        transactOneway(parcel);
    }

    public ListCallbackProxy(IBinder binder, String descriptor, int code) {
        super(binder, descriptor, code);
    }
}

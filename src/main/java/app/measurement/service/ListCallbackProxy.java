package app.measurement.service;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.cast.a_2;

import java.util.List;

/**
 * Client-side proxy. sendTypedList writes the list into the parcel from F1 and hands it to v2,
 * which uses the binder given to the constructor.
 */
public final class ListCallbackProxy extends a_2 implements ListCallback {
    @Override // app.measurement.service.ListCallback
    public final void sendTypedList(List list) throws RemoteException {
        Parcel parcel = F1();
        parcel.writeTypedList(list);
        v2(parcel);
    }

    public ListCallbackProxy(IBinder binder, String descriptor, int code) {
        super(binder, descriptor, code);
    }
}

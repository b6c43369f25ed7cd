package app.castclient;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/** Stand-in for a Cast framework binder callback: the service would send its answer here, for source. */
public class ServiceCallback extends Binder implements IInterface {
    public final int kind;
    public final Object source;

    public ServiceCallback(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}

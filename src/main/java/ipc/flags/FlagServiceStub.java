/*
 * Unmarshals binder transactions for a flag service and forwards codes 1 to 5 to the matching
 * FlagProvider methods. Each result goes into the reply parcel after writeNoException. The reads
 * in each case must follow the exact order in which the caller wrote its arguments.
 */
package ipc.flags;

import ac.FlagProvider;
import ac.IFlagProvider;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Base for the flag service binder: dispatches transaction codes 1 to 5 to the concrete service,
 * which must be a FlagProvider or the cast below throws ClassCastException.
 */
public abstract class FlagServiceStub extends Binder implements IInterface {

    @Override
    public IBinder asBinder() {
        // The local object serves as its own binder.
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above the user transaction range are handled by Binder itself.
        if(code > IBinder.LAST_CALL_TRANSACTION) {
            // Codes that Binder does not handle fall through to the switch, match no case and
            // return false.
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            // Throws SecurityException when the caller's interface token differs from this
            // binder's descriptor.
            data.enforceInterface(getInterfaceDescriptor());
        }

        IFlagProvider service = (FlagProvider) this;

        switch (code) {
            case 1: {
                service.init(IObjectWrapper.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            }

            case 2: {
                // Reads the key, then the default (a nonzero int means true), then a trailing int;
                // the boolean reply is written as 1 or 0.
                boolean res = service.getBooleanFlagValue(data.readString(), data.readInt() != 0, data.readInt());
                reply.writeNoException();
                reply.writeInt(res ? 1 : 0);
                return true;
            }

            case 3: {
                int res = service.getIntFlagValue(data.readString(), data.readInt(), data.readInt());
                reply.writeNoException();
                reply.writeInt(res);
                return true;
            }

            case 4: {
                long res = service.getLongFlagValue(data.readString(), data.readLong(), data.readInt());
                reply.writeNoException();
                reply.writeLong(res);
                return true;
            }

            case 5: {
                String res = service.getStringFlagValue(data.readString(), data.readString(), data.readInt());
                reply.writeNoException();
                reply.writeString(res);
                return true;
            }
        }

        // Unknown codes in the user range are reported as not handled.
        return false;
    }
}

/*
 * Binder interface with a single call that sends a list and may throw RemoteException.
 */
package app.measurement.service;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface ListCallback extends IInterface {
    void sendTypedList(List list) throws RemoteException;
}

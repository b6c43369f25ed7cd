/*
 * One binder call, given the session binder and the request's sequence number; it may throw
 * RemoteException.
 */
package session;

import android.os.RemoteException;

/** A call a controller makes on the session binder (media3 MediaControllerImplBase's RemoteSessionTask). */
public interface ControllerTask {
    void run(SessionBinder binder, int sequence) throws RemoteException;
}

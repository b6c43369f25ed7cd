/*
 * Binder interface with one call: seek to an item index and position, tagged with the caller and a
 * request sequence number.
 */
package session;

import android.os.RemoteException;

/** The session's binder as a controller calls it (media3's IMediaSession). */
public interface SessionBinder {
    void seekToItem(Object caller, int sequence, int mediaItemIndex, long positionMs) throws RemoteException;
}

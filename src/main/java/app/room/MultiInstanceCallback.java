/*
 * Binder interface through which the invalidation service tells a client which tables changed.
 */
package app.room;

import android.os.IInterface;
import android.os.RemoteException;

public abstract interface MultiInstanceCallback extends IInterface
{
  /**
   * Replacing each '$' gives the dotted name androidx.room.IMultiInstanceInvalidationCallback.
   */
  public final String DESCRIPTOR = "androidx$room$IMultiInstanceInvalidationCallback".replace('$', '.');

  public abstract void onInvalidated(String[] tables)
    throws RemoteException;
}

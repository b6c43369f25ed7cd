/*
 * Binder interface a client uses to broadcast changed table names to other instances, tagged with
 * its callback id.
 */
package app.room;

import android.os.IInterface;

public abstract interface MultiInstanceService extends IInterface
{
  public final String DESCRIPTOR = "androidx$room$IMultiInstanceInvalidationService".replace('$', '.');

  public abstract void broadcastInvalidation(String[] tables, int callbackId);
}

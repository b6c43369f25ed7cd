/*
 * Remote callback registry for the multi-instance invalidation service that drops a client's name
 * once the process behind its callback dies.
 */
package app.room;

import android.os.IInterface;
import android.os.RemoteCallbackList;

import androidx.room.MultiInstanceInvalidationService;

import kotlin.jvm.internal.Intrinsics;

public final class InvalidationCallbackList extends RemoteCallbackList
{
  public final MultiInstanceInvalidationService service;

  public InvalidationCallbackList(MultiInstanceInvalidationService paramMultiInstanceInvalidationService) {
    this.service = paramMultiInstanceInvalidationService;
  }

  @Override
  public final void onCallbackDied(IInterface paramIInterface, Object paramObject)
  {
    // The cookie must be non-null and is cast to Integer; that value is the key removed from the
    // service's client-name map, so a dead client leaves no name behind.
    Intrinsics.checkNotNullParameter((MultiInstanceCallback)paramIInterface, "callback");
    Intrinsics.checkNotNullParameter(paramObject, "cookie");
    service.getClientNames$room_runtime_release().remove((Integer)paramObject);
  }
}

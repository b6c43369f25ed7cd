/*
 * Bound function reference whose invoke does one of three jobs chosen by kind: walking a table
 * tracker's observers for a set of changed tables, passing a failure to a job node, or queuing an
 * action on a layout owner. The receiver given to the constructor must match the chosen branch.
 */
package app.room;

import androidx.room.InvalidationTracker;

import app.functions.OneArgFunction;
import app.functions.ZeroArgFunction;

import arrays.ObjectList;

import kotlin.collections.CollectionsKt;

import kotlin.Unit;

import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

import jobs.JobNode;

import nodes.LayoutOwner;

import runtime.BoundReference;
import kotlin.jvm.internal.Intrinsics;

public final class ObserverReference extends BoundReference
  implements kotlin.jvm.functions.Function1 // raw, like FunctionReference's own Function
{
  /**
   * 0 selects the tracker branch, 1 the job-node branch and any other value the pending-action
   * branch; a receiver of the wrong type fails its cast.
   */
  public final int kind;

  public ObserverReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused, int kind) {
    super(arity, receiver, owner, name, signature, flags, unused);
    this.kind = kind;
  }

  @Override
  public final Object invoke(Object argument) {
    switch (kind) {
      case 0: {
        Set tables = (Set)argument;
        Intrinsics.checkNotNullParameter(tables, "p0");
        TableTracker tracker = (TableTracker)receiver;
        ReentrantLock lock = tracker.lock;
        lock.lock();
        // Observers are copied to a list under the tracker lock, so the walk below runs without
        // holding it and is unaffected by concurrent registration.
        Iterable iterable;
        try {
          iterable = CollectionsKt.toList((Iterable)tracker.observers.values());
        } finally {
          lock.unlock();
        }
        Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
          ((InvalidationTracker.Observer)iterator.next()).getClass();
          throw null;
        }
        return Unit.INSTANCE;
      }
      case 1: {
        Throwable cause = (Throwable)argument;

        ((JobNode)receiver).onFailure(cause);
        return Unit.INSTANCE;
      }
      default: {
        ZeroArgFunction function = (ZeroArgFunction)argument;
        ObjectList actions = ((LayoutOwner)receiver).pendingActions;
        // indexOf keeps pendingActions free of duplicates: a function already queued is not added
        // a second time.
        if (actions.indexOf(function) < 0) {
          actions.add(function);
        }
        return Unit.INSTANCE;
      }
    }
  }
}

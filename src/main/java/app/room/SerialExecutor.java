/*
 * Executor that serializes work: execute wraps each command, appends it to a FIFO queue and starts
 * it only when no task is active, and scheduleNext takes the next queued task and hands it to the
 * delegate. The mode chosen at construction picks the wrapper type and whether scheduleNext takes
 * the lock itself. active holds the task last handed to the delegate and stays set until
 * scheduleNext runs again, so execute calls made while it is set only enqueue.
 */
package app.room;

import app.cast.support.SimpleExecutor;
import app.tasks.PlayStreamRunnable;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

import kotlin.jvm.internal.Intrinsics;

import work.SerialTask;

// Runs queued tasks one at a time on the delegate executor.
public final class SerialExecutor
  implements Executor
{
  public Runnable active;
  public final int mode;
  public final Object lock;
  public final ArrayDeque tasks;
  public final Executor executor;

  /**
   * Mode 1 skips the null check on the delegate; any other value, 0 included, is checked and
   * stored as the mode unchanged.
   */
  public SerialExecutor(Executor delegate, int paramInt) { this.mode = paramInt;
    switch (paramInt) {
      case 1:
        this.executor = delegate;
        this.tasks = new ArrayDeque();
        this.lock = new Object();
        return;
      default:
        Intrinsics.checkNotNullParameter(delegate, "executor");
        this.executor = delegate;
        this.tasks = new ArrayDeque();
        this.lock = new Object();
        return;
    }
  }

  public SerialExecutor(SimpleExecutor delegate) {
    this.mode = 2;
    this.lock = new Object();
    this.tasks = new ArrayDeque();
    this.executor = delegate;
  }

  public final void scheduleNext()
  {
    switch (mode) {
      case 0:
        synchronized (lock) {
          Runnable localRunnable = (Runnable)tasks.poll();
          active = localRunnable;
          if (localRunnable != null) {
            executor.execute(localRunnable);
          }
        }
        return;
      // Mode 1 does not lock here; its execute path already holds the lock when it calls in.
      case 1: {
        Runnable localRunnable = (Runnable)tasks.poll();
        active = localRunnable;
        if (localRunnable != null) {
          executor.execute(localRunnable);
        }
        return;
      }
      default:
        synchronized (lock) {
          Runnable localRunnable = (Runnable)tasks.poll();
          active = localRunnable;
          if (localRunnable != null) {
            ((SimpleExecutor)executor).execute(localRunnable);
          }
        }
        return;
    }
  }

  @Override
  public final void execute(Runnable paramRunnable) {
    switch (mode) {
      case 0:
        Intrinsics.checkNotNullParameter(paramRunnable, "command");
        synchronized (lock) {
          // Wrapping and enqueueing happen under the lock, so queue order matches the order in
          // which execute calls took it.
          tasks.offer(new PlayStreamRunnable(paramRunnable, this, 8));
          if (active == null)
            scheduleNext();
        }
        return;
      case 1:
        synchronized (lock) {
          tasks.add(new SerialTask(this, paramRunnable, 17));
          if (active == null)
            scheduleNext();
        }
        return;
      default:
        synchronized (lock) {
          tasks.add(new PlayStreamRunnable(this, paramRunnable, 22));
          if (active == null)
            scheduleNext();
        }
        return;
    }
  }
}

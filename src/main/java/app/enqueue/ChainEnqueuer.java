/*
 * Static wrapper that hands a chain's continuation to WorkManager's EnqueueRunnable.
 */
package app.enqueue;

import androidx.work.impl.utils.EnqueueRunnable;
import app.dispatch.WorkChain;

/** WorkManager's EnqueueRunnable. */
public final class ChainEnqueuer {
  public static final String TAG = "EnqueueRunnable";

  private ChainEnqueuer() {}

  /** EnqueueRunnable writes the chain and schedules it itself, so no further scheduling is needed. */
  public static boolean enqueue(WorkChain chain) {
    EnqueueRunnable.enqueue(chain.raw);
    // The result is false whatever the chain holds.
    return false;
  }
}

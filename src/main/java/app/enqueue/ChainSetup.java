/*
 * Static wrapper that runs WorkManager's content-URI trigger limit check on a chain.
 */
package app.enqueue;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.utils.EnqueueUtilsKt;
import app.config.WorkConfig;
import app.dispatch.WorkChain;

/** WorkManager's checks before a chain is written (EnqueueUtils). */
public final class ChainSetup {
  private ChainSetup() {}

  public static void prepare(WorkDatabase database, WorkConfig config, WorkChain chain) {
    // The wrapped config and chain are unwrapped to the library types the check takes.
    EnqueueUtilsKt.checkContentUriTriggerWorkerLimits(database, config.raw, chain.raw);
  }
}

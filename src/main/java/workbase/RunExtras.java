/*
 * Holds one WorkerParameters.RuntimeExtras; JobProcessor.startWork unwraps it, and a null
 * RunExtras there means no extras.
 */
package workbase;

import androidx.work.WorkerParameters;

/** WorkManager's WorkerParameters.RuntimeExtras. */
public final class RunExtras {
  public final WorkerParameters.RuntimeExtras raw;

  public RunExtras(WorkerParameters.RuntimeExtras raw) {
    this.raw = raw;
  }
}

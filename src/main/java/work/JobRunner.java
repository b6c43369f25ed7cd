/*
 * Wraps a WorkerWrapper and reads its WorkSpec once at construction, so spec holds the spec the
 * wrapper had at that moment.
 */
package work;

import androidx.work.impl.WorkerWrapper;
import androidx.work.impl.model.WorkSpec;

/** WorkManager's WorkerWrapper, its spec read as a field. */
public final class JobRunner {
  public final WorkerWrapper raw;
  public final WorkSpec spec;

  public JobRunner(WorkerWrapper raw) {
    this.raw = raw;
    spec = raw.getWorkSpec();
  }
}

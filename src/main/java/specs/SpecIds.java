/*
 * A static helper that turns a WorkSpec into a JobId through WorkManager's generationalId; the
 * private constructor blocks instances.
 */
package specs;

import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkSpecKt;
import helpers.JobId;

/** WorkManager's WorkSpec.generationalId. */
public final class SpecIds {
  private SpecIds() {}

  public static JobId idOf(WorkSpec spec) {
    return new JobId(WorkSpecKt.generationalId(spec));
  }
}

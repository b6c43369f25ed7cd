/*
 * Wraps a WorkManager generational work id and caches its work spec id, which is read once at
 * construction.
 */
package helpers;

import androidx.work.impl.model.WorkGenerationalId;

/** WorkManager's WorkGenerationalId, its spec id read as a field. */
public final class JobId {
  public final WorkGenerationalId raw;
  public final String specId;

  public JobId(WorkGenerationalId raw) {
    this.raw = raw;
    specId = raw.getWorkSpecId();
  }
}

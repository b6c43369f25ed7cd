/*
 * Wraps a WorkManager continuation, capturing its manager and work ids once at construction.
 */
package app.dispatch;

import androidx.work.impl.WorkContinuationImpl;
import java.util.HashSet;
import java.util.List;

/** WorkManager's WorkContinuationImpl, its ids and manager read as fields. */
public final class WorkChain {
  public final WorkContinuationImpl raw;
  public final WorkManagerHolder manager;
  public final List<String> ids;

  public WorkChain(WorkContinuationImpl raw) {
    this.raw = raw;
    manager = new WorkManagerHolder(raw.getWorkManagerImpl());
    ids = raw.getIds();
  }

  /** The ids of every work this chain waits on (its parents, recursively). */
  public static HashSet<String> collectPrerequisites(WorkChain chain) {
    // Returns a new mutable set on each call.
    return new HashSet<>(WorkContinuationImpl.prerequisitesFor(chain.raw));
  }

  @Override
  public String toString() {
    return raw.toString();
  }
}

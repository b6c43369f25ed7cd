/*
 * Captures a WorkManagerImpl's context, database, configuration and schedulers once at
 * construction, so callers read them as fields.
 */
package app.dispatch;

import android.content.Context;
import androidx.work.impl.Scheduler;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkManagerImpl;
import app.config.WorkConfig;
import java.util.List;

/** WorkManager's WorkManagerImpl, its parts read as fields. */
public final class WorkManagerHolder {
  public final WorkManagerImpl impl;
  public final Context context;
  public final WorkDatabase database;
  public final WorkConfig configuration;
  public final List<Scheduler> schedulers;

  public WorkManagerHolder(WorkManagerImpl impl) {
    this.impl = impl;
    context = impl.getApplicationContext();
    database = impl.getWorkDatabase();
    // Wrapped so that callers such as WorkManagerUtil can pass it on and unwrap it through raw.
    configuration = new WorkConfig(impl.getConfiguration());
    schedulers = impl.getSchedulers();
  }
}

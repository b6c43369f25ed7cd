/*
 * Static entry to WorkManager's Schedulers.schedule.
 */
package app.dispatch;

import android.content.Context;
import androidx.work.impl.Schedulers;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkManagerImpl;
import app.config.WorkConfig;

/** Schedules the eligible work of the database with the context's WorkManager schedulers. */
public final class WorkManagerUtil {
  private WorkManagerUtil() {}

  public static void enqueue(Context context, WorkDatabase database, WorkConfig config) {
    // The schedulers come from the context's WorkManager singleton, not from config; config is
    // unwrapped to the library configuration.
    Schedulers.schedule(config.raw, database, WorkManagerImpl.getInstance(context).getSchedulers());
  }
}

/*
 * Static lookup that returns the JobScheduler WorkManager uses for a context, obtained through
 * WorkManager's own helper.
 */
package app.jobs;

import android.app.job.JobScheduler;
import android.content.Context;
import androidx.work.impl.background.systemjob.JobSchedulerExtKt;

/** WorkManager's own JobScheduler (its namespace on API 34+). */
public final class JobSchedulerCompat {
  private JobSchedulerCompat() {}

  public static JobScheduler forContext(Context context) {
    return JobSchedulerExtKt.getWmJobScheduler(context);
  }
}

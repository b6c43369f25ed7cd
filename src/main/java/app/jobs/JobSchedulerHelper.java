/*
 * Helpers around the platform JobScheduler for WorkManager's jobs. They list the jobs that belong
 * to this app's SystemJobService and cancel one by id without letting a failure escape.
 */
package app.jobs;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.util.Log;
import androidx.work.impl.background.systemjob.JobSchedulerExtKt;
import androidx.work.impl.background.systemjob.SystemJobService;
import java.util.ArrayList;

/** WorkManager's SystemJobScheduler helpers: its pending jobs, cancelling one. */
public final class JobSchedulerHelper {
  public static final String TAG = "SystemJobScheduler";

  private JobSchedulerHelper() {}

  /** The pending jobs that run WorkManager's SystemJobService of this app. */
  public static ArrayList<JobInfo> pendingJobs(Context context, JobScheduler jobScheduler) {
    ArrayList<JobInfo> jobs = new ArrayList<>();
    ComponentName service = new ComponentName(context, SystemJobService.class);
    for (JobInfo info : JobSchedulerExtKt.getSafePendingJobs(jobScheduler)) {
      // Jobs of any other service, including other components of the same app, are left out by
      // comparing component names.
      if (service.equals(info.getService())) jobs.add(info);
    }
    return jobs;
  }

  public static void cancelJob(JobScheduler jobScheduler, int id) {
    // Any throwable is logged and swallowed, so a failed cancel never interrupts the caller.
    try {
      jobScheduler.cancel(id);
    } catch (Throwable t) {
      Log.e(TAG, "Exception while trying to cancel job (" + id + ")", t);
    }
  }
}

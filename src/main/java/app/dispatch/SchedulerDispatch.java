package app.dispatch;

import androidx.work.impl.Scheduler;
import androidx.work.impl.Schedulers;
import androidx.work.impl.WorkDatabase;
import app.config.WorkConfig;
import java.util.List;

/** WorkManager's Schedulers.schedule. */
public final class SchedulerDispatch {
  private SchedulerDispatch() {}

  public static void schedule(WorkConfig config, WorkDatabase database, List<Scheduler> schedulers) {
    Schedulers.schedule(config.raw, database, schedulers);
  }
}

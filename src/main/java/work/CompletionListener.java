/*
 * A single-method callback that takes the JobId of the finished work and a reschedule flag.
 */
package work;

import helpers.JobId;

/** WorkManager's ExecutionListener: told when a work spec has run and whether to reschedule it. */
public interface CompletionListener {
  void onCompleted(JobId id, boolean reschedule);
}

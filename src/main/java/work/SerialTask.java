/*
 * Runs its command and then, even if the command throws, asks the executor to schedule the next
 * task while holding the executor's lock.
 */
package work;

import app.room.SerialExecutor;

/** A command queued on a SerialExecutor (WorkManager's SerialExecutorImpl.Task): runs it, then starts the next one under the executor's lock. */
public final class SerialTask implements Runnable {
  public final SerialExecutor executor;
  public final Runnable command;
  public final int kind;

  public SerialTask(SerialExecutor executor, Runnable command, int kind) {
    this.executor = executor;
    this.command = command;
    this.kind = kind;
  }

  @Override
  public void run() {
    try {
      command.run();
    } finally {
      // An exception from the command still propagates after the next task has been scheduled.
      synchronized (executor.lock) {
        executor.scheduleNext();
      }
    }
  }
}

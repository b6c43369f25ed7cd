/*
 * Only holds the Executor it is given; callers submit the work.
 */
package tasks;

import java.util.concurrent.Executor;

/** Runs broadcast work on its executor, off the delivering thread. */
public class TaskRunner {
    public final Executor executor;

    public TaskRunner(Executor executor) {
        this.executor = executor;
    }
}

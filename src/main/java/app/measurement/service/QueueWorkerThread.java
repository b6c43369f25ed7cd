/*
 * Worker thread that drains a shared blocking queue of QueuedTask items for a TaskExecutor. It
 * first takes a permit from the executor, then polls and runs tasks until the queue is still empty
 * after an idle wait of up to 30 seconds, and then exits. On exit releaseThread returns the
 * permit, wakes waiters on the executor's threadLock and clears whichever executor slot, worker or
 * network, points at this thread.
 */
package app.measurement.service;

import java.util.Queue;
import java.util.concurrent.BlockingQueue;

public final class QueueWorkerThread extends Thread {
    public final TaskExecutor scheduler;
    /**
     * Set under threadLock so releaseThread's work happens once, even though run reaches it both
     * from the idle exit and from finally.
     */
    public boolean isFinished = false;
    public final Object lock;
    public final BlockingQueue taskQueue;

    public QueueWorkerThread(TaskExecutor scheduler, String threadName, BlockingQueue blockingQueue) {
        super();
        this.scheduler = scheduler;
        com.google.common.base.Preconditions.checkNotNull(blockingQueue);
        this.lock = new Object();
        this.taskQueue = blockingQueue;
        setName(threadName);
    }

    public final void releaseThread() {
        TaskExecutor scheduler = this.scheduler;
        synchronized (scheduler.threadLock) {
            if (!this.isFinished) {
                scheduler.threadPermits.release();
                scheduler.threadLock.notifyAll();
                QueueWorkerThread queueWorkerThread = scheduler.workerThread;
                if (this == queueWorkerThread) {
                    scheduler.workerThread = null;
                } else if (this == scheduler.networkThread) {
                    scheduler.networkThread = null;
                } else {
                    Logger logger = ((AppContext) scheduler.appContext).logger;
                    AppContext.checkInitialized(logger);
                    logger.error.log("Current scheduler thread is neither worker nor network");
                }
                this.isFinished = true;
            }
        }
    }

    @Override // java.lang.Thread, java.lang.Runnable
    public final void run() {
        boolean acquired = false;
        // Loops until a permit is taken; an interrupt is logged and the acquire is retried, not
        // treated as a reason to stop.
        while (!acquired) {
            try {
                this.scheduler.threadPermits.acquire();
                acquired = true;
            } catch (InterruptedException e) {
                Logger logger = ((AppContext) this.scheduler.appContext).logger;
                AppContext.checkInitialized(logger);
                logger.warn.log(String.valueOf(getName()).concat(" was interrupted"), e);
            }
        }
        try {
            // Start priority, kept for keepPriority tasks; others run at
            // THREAD_PRIORITY_BACKGROUND, so starting at 0 a keepPriority task runs at 0 and any
            // other at 10.
            int threadPriority = android.os.Process.getThreadPriority(android.os.Process.myTid());
            while (true) {
                while (true) {
                    Queue queue = this.taskQueue;
                    QueuedTask task = (QueuedTask) queue.poll();
                    if (task != null) {
                        android.os.Process.setThreadPriority(!task.keepPriority ? android.os.Process.THREAD_PRIORITY_BACKGROUND : threadPriority);
                        task.run();
                    } else {
                        Object lock = this.lock;
                        synchronized (lock) {
                            // Re-checks under the lock so a task added after poll is not left
                            // waiting; wait also returns early when lock is notified.
                            if (queue.peek() == null) {
                                this.scheduler.getClass();
                                try {
                                    lock.wait(30000L);
                                } catch (InterruptedException e2) {
                                    Logger logger2 = ((AppContext) this.scheduler.appContext).logger;
                                    AppContext.checkInitialized(logger2);
                                    logger2.warn.log(String.valueOf(getName()).concat(" was interrupted"), e2);
                                }
                            }
                        }
                        // Checked again under threadLock, so the exit decision and the clearing of
                        // the executor's thread slot happen in one critical section; if a task
                        // arrived, the loop continues.
                        synchronized (this.scheduler.threadLock) {
                            if (this.taskQueue.peek() == null) {
                                releaseThread();
                                return;
                            }
                        }
                    }
                }
            }
        } finally {
            releaseThread();
        }
    }
}

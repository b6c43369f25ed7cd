/*
 * Creates threads with a fixed name, optionally raised to the highest priority.
 */
package app.tasks;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {

    public final int highPriority;
    public final String threadName;

    public NamedThreadFactory(String name, int priority) {
        this.highPriority = priority;
        this.threadName = name;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        // Only 0 keeps the default priority. Any other value, including negative ones, gives
        // priority 10, which is Thread.MAX_PRIORITY.
        switch (this.highPriority) {
            case 0: {
                return new Thread(runnable,this.threadName);
            }
            default: {
                Thread thread = new Thread(runnable,this.threadName);
                thread.setPriority(10);
                return thread;
            }
        }
    }
}

// Stand-in for CrashlyticsCore: d is the start time, o.a the worker that writes log lines.
package se;

public final class p_2 {
    public static final class Worker {
        /**
         * The task runs at once on the calling thread, while Crashlytics queues log writes on a
         * background executor.
         */
        public void a(Runnable task) {
            task.run();
        }
    }

    public static final class Workers {
        public final Worker a = new Worker();
    }

    public final long d = System.currentTimeMillis();
    public final Workers o = new Workers();
}

// Stand-in for Firebase measurement internals (play-services-measurement): there is no
// measurement service here; what is logged is dropped.
package app.measurement.service;

public abstract class DelayedTask implements Runnable {
    public final AppContext appContext;

    public DelayedTask(AppContext appContext) {
        this.appContext = appContext;
    }

    public abstract void execute();

    @Override
    public void run() {
        execute();
    }
}

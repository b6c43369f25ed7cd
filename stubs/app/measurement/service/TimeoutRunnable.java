// Stand-in for Firebase measurement internals (play-services-measurement): there is no
// measurement service here; what is logged is dropped.
// The session timer's timeout: no session is reported here.
package app.measurement.service;

public final class TimeoutRunnable extends DelayedTask {
    public final SessionTimer timer;

    public TimeoutRunnable(SessionTimer timer, AppContext appContext, int kind) {
        super(appContext);
        this.timer = timer;
    }

    @Override
    public void execute() {
    }
}

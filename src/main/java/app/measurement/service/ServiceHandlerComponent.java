/*
 * Component holding a retry task, a flush task, a session timer and a main-looper handler that is
 * created lazily. The constructor wires the timer back to this component and starts it at the
 * current elapsed-realtime value.
 */
package app.measurement.service;

import android.os.Looper;
import android.os.SystemClock;

import support.FlushTask;

public final class ServiceHandlerComponent extends BaseComponent {
    public boolean enabled = true;
    public final ComponentRunnable retryTask = new ComponentRunnable(0, this);
    public final SessionTimer clock;
    public com.google.android.gms.internal.cast.g0_2 handler;
    public final FlushTask flushTask;

    public ServiceHandlerComponent(AppContext appContext) {
        super(appContext);
        final SessionTimer timer = new SessionTimer();
        timer.component = this;
        timer.task = new TimeoutRunnable(timer, (AppContext) this.host, 0);
        AppContext appContext2 = (AppContext) this.host;
        // getClass() is called here only so that a null timeSource fails at construction.
        appContext2.timeSource.getClass();
        // elapsedRealtime counts from boot, including deep sleep, so the timer is unaffected by
        // wall-clock changes; start and last time begin equal.
        long now = SystemClock.elapsedRealtime();
        timer.lastTime = now;
        timer.startTime = now;
        this.clock = timer;
        this.flushTask = new FlushTask(19, this);
    }

    @Override
    public final boolean doInitialize() {
        return false;
    }

    public final void ensureHandler() {
        verifyReady();
        // The handler is created once, on the first call after verifyReady passes, and reused
        // afterwards.
        if (this.handler == null) {
            this.handler = new com.google.android.gms.internal.cast.g0_2(Looper.getMainLooper(), 1);
        }
    }
}

// Stand-in for Firebase measurement internals (play-services-measurement): there is no
// measurement service here; what is logged is dropped.
// A deferred step of a measurement component (kind 0: retry); nothing to retry here.
package app.measurement.service;

public final class ComponentRunnable implements Runnable {
    public final int kind;
    public final Object component;

    public ComponentRunnable(int kind, Object component) {
        this.kind = kind;
        this.component = component;
    }

    @Override
    public void run() {
    }
}

// Stand-in for Firebase measurement internals (play-services-measurement): there is no
// measurement service here; what is logged is dropped.
package app.measurement.service;

public final class SessionTimer {
    public Object component;
    public long startTime;
    public long lastTime;
    public Runnable task;
}

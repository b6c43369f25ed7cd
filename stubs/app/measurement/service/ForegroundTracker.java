// Stand-in for Firebase measurement internals; nothing is measured or uploaded here.
package app.measurement.service;

// (Tracks whether the app is in the foreground.)
public final class ForegroundTracker {
    public final Object app;
    public final n3_2 timer = new n3_2();
    public boolean inBackground;

    public ForegroundTracker(Object app) {
        this.app = app;
    }

    public void verifyThread() {
    }
}

// Stand-in for Firebase measurement internals; nothing is measured or uploaded here.
package app.measurement.service;

// (The app going to the background: its time, its elapsed time and the owner.)
public final class BackgroundedEvent {
    public final long timeMillis;
    public final long elapsedMillis;
    public final k2_2 owner;

    public BackgroundedEvent(k2_2 owner, long timeMillis, long elapsedMillis) {
        this.owner = owner;
        this.timeMillis = timeMillis;
        this.elapsedMillis = elapsedMillis;
    }
}

// Stand-in for Firebase measurement internals; nothing is measured or uploaded here.
package app.measurement.service;

// (The foreground session timer.)
public final class n3_2 {
    public final Object task = new m3_2();

    public boolean g(boolean force, boolean background, long timeMillis) {
        return false;
    }
}

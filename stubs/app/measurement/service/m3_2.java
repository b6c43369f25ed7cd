// Stand-in for Firebase measurement internals; nothing is measured or uploaded here.
package app.measurement.service;

// (A scheduled task of the session timer.)
public final class m3_2 {
    public void c() {
    }
}

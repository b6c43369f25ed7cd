// Stand-in for Firebase measurement internals (obfuscated name); nothing is measured or uploaded here.
// (Registers triggers: none here.)
package oc;

public final class y1_2 implements Runnable {
    public y1_2(app.measurement.service.l2_2 events, int kind) {
    }

    @Override
    public void run() {
    }
}

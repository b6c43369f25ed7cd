// Stand-in for Firebase measurement internals; nothing is measured or uploaded here.
// (Registers triggers: none here.)
package oc;

public final class RegisterTriggersTask implements Runnable {
    public RegisterTriggersTask(app.measurement.service.l2_2 events, int kind) {
    }

    @Override
    public void run() {
    }
}

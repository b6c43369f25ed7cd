// Stand-in for Firebase measurement internals; nothing is measured or uploaded here.
package app.measurement.service;

// (Checks on the measurement service and the app.)
public final class ServiceChecker {
    public void verifyThread() {
    }

    // The version of the measurement service: none here.
    public long serviceVersion() {
        return 0L;
    }

    // Whether the app may register triggers: 0, it may not.
    public long triggerEligibility() {
        return 0L;
    }

    public boolean D1(String packageName, String value) {
        return false;
    }
}

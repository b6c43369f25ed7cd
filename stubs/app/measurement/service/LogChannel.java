// Stand-in for Firebase measurement internals (play-services-measurement): there is no
// measurement service here; what is logged is dropped.
package app.measurement.service;

public final class LogChannel {
    public void log(String message) {
    }

    public void log(String message, Object arg) {
    }

    public void logWith(String message, Object arg) {
    }

    public void logOneArg(String message, Object arg) {
    }

    public void logTwoArgs(Object arg1, Object arg2, String message) {
    }

    public void logPair(Object arg1, Object arg2, String message) {
    }

    public void logThreeArgs(String message, Object arg1, Object arg2, Object arg3) {
    }

    public void logTriple(String message, Object arg1, Object arg2, Object arg3) {
    }
}

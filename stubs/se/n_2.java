// Stand-in for the Crashlytics log-line task: the line is dropped (no crash reports here).
package se;

public final class n_2 implements Runnable {
    public final long elapsed;
    public final String message;

    public n_2(p_2 core, long elapsed, String message, int kind) {
        this.elapsed = elapsed;
        this.message = message;
    }

    @Override
    public void run() {
    }
}

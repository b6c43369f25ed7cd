// Stand-in for Firebase measurement internals; nothing is measured or uploaded here.
package app.measurement.service;

// (A task for the service client: nothing to do without the service.)
public final class e3_2 implements Runnable {
    public e3_2(g3_2 client, int kind) {
    }

    @Override
    public void run() {
    }
}

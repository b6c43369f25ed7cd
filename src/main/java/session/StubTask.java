/*
 * Runnable that calls its stub's runTask with the stored kind when run, leaving the meaning of
 * kind to the stub implementation.
 */
package session;

/** A task a legacy stub runs for a controller; kind 7 hands the stub's pending media key to the session. */
public final class StubTask implements Runnable {
    public final ControllerStub stub;
    public final int kind;

    public StubTask(ControllerStub stub, int kind) {
        this.stub = stub;
        this.kind = kind;
    }

    @Override
    public void run() {
        stub.runTask(kind);
    }
}

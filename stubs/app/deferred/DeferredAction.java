// Stand-in for a Jetpack Compose UI action posted by its host;
// the stand-in renderer has no such deferred work, so running it does nothing.
package app.deferred;

public final class DeferredAction implements Runnable {
    public final DeferredHost host;
    public final int kind;

    public DeferredAction(DeferredHost host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void run() {}
}

// Stand-in for Firebase measurement internals (play-services-measurement): there is no
// measurement service here; what is logged is dropped.
// (The measurement handler component's flush task; nothing is queued to flush here.)
package support;

public final class FlushTask implements Runnable {
    public final int kind;
    public final Object component;

    public FlushTask(int kind, Object component) {
        this.kind = kind;
        this.component = component;
    }

    @Override
    public void run() {
    }
}

// Stand-in for Firebase measurement internals (play-services-measurement, renamed): there is no
// measurement service here; what is logged is dropped.
// (Despite its name, the measurement handler component's flush task; nothing is queued to flush here.)
package support;

public final class DotsPagerAdapter implements Runnable {
    public final int kind;
    public final Object component;

    public DotsPagerAdapter(int kind, Object component) {
        this.kind = kind;
        this.component = component;
    }

    @Override
    public void run() {
    }
}

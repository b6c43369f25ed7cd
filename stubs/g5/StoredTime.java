// Stand-in for Firebase measurement internals; nothing is measured or uploaded here.
// (A stored time in milliseconds.)
package g5;

public final class StoredTime {
    private long value;

    public synchronized long get() {
        return value;
    }

    public synchronized void set(long value) {
        this.value = value;
    }
}

// Stand-in for Firebase measurement internals (obfuscated name); nothing is measured or uploaded here.
// (A stored time in milliseconds.)
package g5;

public final class y1_2 {
    private long value;

    public synchronized long c() {
        return value;
    }

    public synchronized void d(long value) {
        this.value = value;
    }
}

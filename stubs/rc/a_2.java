// Stand-in for Google Play services' WakeLock (obfuscated name): counts holds under lock a; no system wake lock here.
package rc;

public final class a_2 {
    public final Object a = new Object();
    public final String j;
    public int c;
    private int held;

    public a_2(String tag) {
        j = tag;
    }

    public void acquire() {
        synchronized (a) {
            held++;
        }
    }

    public boolean b() {
        synchronized (a) {
            return held > 0;
        }
    }

    public void d() {
        synchronized (a) {
            if (held > 0) {
                held--;
            }
        }
    }

    public void e() {
        synchronized (a) {
            held = 0;
        }
    }
}

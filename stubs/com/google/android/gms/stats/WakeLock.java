// Stand-in for Google Play services' WakeLock: counts holds under its lock; no system wake lock here.
package com.google.android.gms.stats;

public final class WakeLock {
    public final Object lock = new Object();
    public final String tag;
    public int c;
    private int held;

    public WakeLock(String tag) {
        this.tag = tag;
    }

    public void acquire() {
        synchronized (lock) {
            held++;
        }
    }

    public boolean isHeld() {
        synchronized (lock) {
            return held > 0;
        }
    }

    public void release() {
        synchronized (lock) {
            if (held > 0) {
                held--;
            }
        }
    }

    public void releaseAll() {
        synchronized (lock) {
            held = 0;
        }
    }
}

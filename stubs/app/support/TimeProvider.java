// Stand-in for Firebase datatransport internals: events are dropped, nothing is uploaded.
// (A clock: time since boot.)
package app.support;

import android.os.SystemClock;

public final class TimeProvider {
    public TimeProvider(int kind) {
    }

    public long getTime() {
        return SystemClock.elapsedRealtime();
    }
}

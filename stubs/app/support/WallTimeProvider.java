// Stand-in for Firebase datatransport internals: events are dropped, nothing is uploaded.
// (A clock: wall time.)
package app.support;

public final class WallTimeProvider {
    public WallTimeProvider(int kind) {
    }

    public long getTime() {
        return System.currentTimeMillis();
    }
}

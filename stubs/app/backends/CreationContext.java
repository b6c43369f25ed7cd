// Stand-in for Firebase datatransport internals: events are dropped, nothing is uploaded.
// (What an upload backend is created with.)
package app.backends;

import android.content.Context;

import app.support.TimeProvider;
import app.support.WallTimeProvider;

public final class CreationContext {
    public final Context context;
    public final WallTimeProvider wallClock;
    public final TimeProvider monotonicClock;

    public CreationContext(Context context, WallTimeProvider wallClock, TimeProvider monotonicClock) {
        this.context = context;
        this.wallClock = wallClock;
        this.monotonicClock = monotonicClock;
    }
}

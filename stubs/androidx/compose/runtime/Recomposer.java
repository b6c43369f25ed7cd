// Stand-in for Jetpack Compose's Recomposer: the state lock, the close cause,
// the state holder and the work continuation that takeAwaiter hands out to be resumed; getters
// under the names app.ui.MultiActionRunnable reads.
package androidx.compose.runtime;

import java.util.concurrent.atomic.AtomicReference;

public final class Recomposer {
    public final Object stateLock = new Object();
    public Throwable closeCause;
    public final StateHolder stateHolder = new StateHolder();
    public kotlin.coroutines.Continuation<kotlin.Unit> workContinuation;

    public Object getLock() { return stateLock; }

    public Throwable getCloseCause() { return closeCause; }

    public StateHolder getState() { return stateHolder; }

    public kotlin.coroutines.Continuation<kotlin.Unit> takeAwaiter() {
        kotlin.coroutines.Continuation<kotlin.Unit> c = workContinuation;
        workContinuation = null;
        return c;
    }

    /** The recomposer's states; the callers use ShutDown and ShuttingDown (in Compose's order). */
    public enum State { ShutDown, ShuttingDown }

    public static final class StateHolder extends AtomicReference<Object> {
        public Object getValue() { return get(); }
    }
}

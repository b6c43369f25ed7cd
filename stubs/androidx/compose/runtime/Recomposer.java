// Stand-in for Jetpack Compose's Recomposer: b = the state lock, d = the close
// cause, t = the state holder (i = compareAndSet), w = the work continuation that takeAwaiter hands out
// to be resumed; getters under the names app.ui.MultiActionRunnable reads.
package androidx.compose.runtime;

import java.util.concurrent.atomic.AtomicReference;

public final class Recomposer {
    public final Object b = new Object();
    public Throwable d;
    public final StateHolder t = new StateHolder();
    public kotlin.coroutines.Continuation<kotlin.Unit> w;

    public Object getLock() { return b; }

    public Throwable getCloseCause() { return d; }

    public StateHolder getState() { return t; }

    public kotlin.coroutines.Continuation<kotlin.Unit> takeAwaiter() {
        kotlin.coroutines.Continuation<kotlin.Unit> c = w;
        w = null;
        return c;
    }

    /** The recomposer's states; the callers use ShutDown and ShuttingDown (in Compose's order). */
    public enum State { ShutDown, ShuttingDown }

    public static final class StateHolder extends AtomicReference<Object> {
        public boolean i(Object expect, Object update) { return compareAndSet(expect, update); }

        public Object getValue() { return get(); }
    }
}

// Stand-in for Jetpack Compose's Recomposer (renamed p0.l1_2): b = the state lock, d = the close
// cause, t = the state (i = compareAndSet), w = the work continuation that takeAwaiter hands out
// to be resumed; getters under the names app.ui.MultiActionRunnable reads.
package p0;

import java.util.concurrent.atomic.AtomicReference;

public final class l1_2 {
    public final Object b = new Object();
    public Throwable d;
    public final State t = new State();
    public kotlin.coroutines.Continuation<kotlin.Unit> w;

    public Object getLock() { return b; }

    public Throwable getCloseCause() { return d; }

    public State getState() { return t; }

    public kotlin.coroutines.Continuation<kotlin.Unit> takeAwaiter() {
        kotlin.coroutines.Continuation<kotlin.Unit> c = w;
        w = null;
        return c;
    }

    public static final class State extends AtomicReference<Object> {
        public boolean i(Object expect, Object update) { return compareAndSet(expect, update); }

        public Object getValue() { return get(); }
    }
}

// Stand-in for Jetpack Compose's Recomposer (renamed p0.l1_2): b = the state lock, d = the close
// cause, t = the state (i = compareAndSet).
package p0;

import java.util.concurrent.atomic.AtomicReference;

public final class l1_2 {
    public final Object b = new Object();
    public Throwable d;
    public final State t = new State();

    public static final class State extends AtomicReference<Object> {
        public boolean i(Object expect, Object update) { return compareAndSet(expect, update); }
    }
}

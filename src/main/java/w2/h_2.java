package w2;

import androidx.concurrent.futures.ResolvableFuture;

/**
 * Completes its future (b) once, like androidx CallbackToFutureAdapter.Completer: a is the tag,
 * c the future told about a cancel, d whether completing was attempted.
 */
public class h_2 {
    public Object a;
    public k b = new k();
    public ResolvableFuture<Void> c = ResolvableFuture.create();
    public boolean d;

    /** Sets the value; true if this completed the future. */
    public boolean a(Object value) {
        d = true;
        k future = b;
        boolean done = future != null && future.A.set(value);
        if (done) clear();
        return done;
    }

    /** Fails the future; true if this completed it. */
    public boolean b(Throwable failure) {
        d = true;
        k future = b;
        boolean done = future != null && future.A.setException(failure);
        if (done) clear();
        return done;
    }

    private void clear() {
        a = null;
        b = null;
        c = null;
    }
}

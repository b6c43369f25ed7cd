package w2;

import androidx.concurrent.futures.ResolvableFuture;

/** The future a completer completes; A is the androidx ResolvableFuture behind it. */
public class k {
    public final ResolvableFuture<Object> A = ResolvableFuture.create();
}

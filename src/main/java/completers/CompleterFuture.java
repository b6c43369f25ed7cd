/*
 * Keeps one future of unknown result type, fixed at construction, for a completer to finish.
 */
package completers;

import com.google.common.util.concurrent.ListenableFuture;

/** Holds the future a completer completes. */
public class CompleterFuture {
    public final ListenableFuture<?> future;

    public CompleterFuture(ListenableFuture<?> future) {
        this.future = future;
    }
}

/*
 * Runnable added as a listener on a future. When it runs after completion, it reads the outcome
 * without blocking and sends it to onMetadata or onError.
 */
package futures;

import com.google.common.util.concurrent.Futures;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/** Added to a done future: tells the callback its value or failure (Guava Futures.addCallback). */
public class CallbackListener implements Runnable {
    public final Future<?> future;
    public final ResultCallback callback;
    public final int kind;

    public CallbackListener(Future<?> future, ResultCallback callback, int kind) {
        this.future = future;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        Object value;
        try {
            // getDone throws IllegalStateException if the future is not done, and
            // CancellationException if it was cancelled; both land in the RuntimeException branch
            // and reach onError.
            value = Futures.getDone(future);
        } catch (ExecutionException e) {
            callback.onError(e.getCause());
            return;
        } catch (RuntimeException | Error e) {
            callback.onError(e);
            return;
        }
        callback.onMetadata(value);
    }
}

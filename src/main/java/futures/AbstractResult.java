/*
 * Guava future that caches its outcome in value once it is done: the result, the failure's cause,
 * or a CancellationState recording whether cancellation interrupted the task.
 */
package futures;

import com.google.common.util.concurrent.AbstractFuture;
import java.util.concurrent.ExecutionException;

/** A Guava AbstractFuture; value holds the outcome once done (a CancellationState when cancelled). */
public class AbstractResult extends AbstractFuture<Object> implements PendingResult {
    public volatile Object value;

    public boolean complete(Object result) {
        return super.set(result);
    }

    @Override
    public boolean setException(Throwable failure) {
        return super.setException(failure);
    }

    @Override
    protected void afterDone() {
        // Cancelled futures would throw from get, so they are handled before it is called.
        if (isCancelled()) {
            value = new CancellationState(wasInterrupted());
            return;
        }
        try {
            value = get();
        } catch (ExecutionException e) {
            value = e.getCause();
        } catch (InterruptedException e) {
            // An interrupt is only re-asserted here, which leaves value unset.
            Thread.currentThread().interrupt();
        }
    }
}

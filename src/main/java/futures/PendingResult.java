package futures;

import com.google.common.util.concurrent.ListenableFuture;

/** A Guava ListenableFuture. */
public interface PendingResult extends ListenableFuture<Object> {
}

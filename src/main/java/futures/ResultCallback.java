/*
 * Receives a future's outcome: the value through onMetadata, a failure through onError.
 */
package futures;

/** Told a future's outcome (Guava FutureCallback). */
public interface ResultCallback {
    void onMetadata(Object result);

    void onError(Throwable error);
}

/*
 * Callback that receives the error an operation failed with.
 */
package app.listener;

/** Told a failure. */
public interface ResultListener<T> {
    void onError(Throwable error);
}

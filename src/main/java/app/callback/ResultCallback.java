/*
 * A generic one-method listener that takes a value and returns nothing.
 */
package app.callback;

/** Told a result. */
public interface ResultCallback<T> {
    void onResult(T result);
}

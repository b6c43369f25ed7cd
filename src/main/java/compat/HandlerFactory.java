/*
 * Creates a Handler on the given looper through HandlerCompat; its messages are asynchronous and
 * so are not held back by sync barriers.
 */
package compat;

/** HandlerCompat.createAsync. */
public final class HandlerFactory {
    public static android.os.Handler create(android.os.Looper looper) {
        return androidx.core.os.HandlerCompat.createAsync(looper);
    }
}

/*
 * The outcome of trySend comes back as a plain Object for the caller to inspect.
 */
package yh;

/** kotlinx.coroutines.channels.SendChannel; trySend offers an element without suspending. */
public interface TrySendChannel extends kotlinx.coroutines.channels.SendChannel {
    Object trySend(Object element);
}

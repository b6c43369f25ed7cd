package continuations;

/** kotlin.coroutines.Continuation. */
public interface SuspendingContinuation<T> extends kotlin.coroutines.Continuation<T> {}

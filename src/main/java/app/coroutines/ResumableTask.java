package app.coroutines;

/** kotlinx.coroutines.CancellableContinuation. */
public interface ResumableTask extends kotlinx.coroutines.CancellableContinuation {}

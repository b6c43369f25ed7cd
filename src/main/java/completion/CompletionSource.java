package completion;

/** kotlinx.coroutines.CompletableDeferred. */
public interface CompletionSource extends kotlinx.coroutines.CompletableDeferred {}

package completion;

/** kotlinx.coroutines.CompletableDeferred: see CompletionSource. */
public interface CompletionHandle extends CompletionSource {}

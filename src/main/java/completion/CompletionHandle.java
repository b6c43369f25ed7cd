package completion;

/** kotlinx.coroutines.CompletableDeferred under another name. */
public interface CompletionHandle extends kotlinx.coroutines.CompletableDeferred {}

package coroutines;

/** The default coroutine context: kotlin.coroutines.EmptyCoroutineContext. */
public final class DispatcherSet {
    public static final dispatch.CoroutineContext defaultContext = new dispatch.CoroutineContext(kotlin.coroutines.EmptyCoroutineContext.INSTANCE);
}

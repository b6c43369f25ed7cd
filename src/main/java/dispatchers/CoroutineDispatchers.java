package dispatchers;

/** kotlinx.coroutines.Dispatchers: see dispatch.CoroutineDispatchers. BACKGROUND is the IO pool. */
public final class CoroutineDispatchers extends dispatch.CoroutineDispatchers {
    public static final CoroutineDispatchers BACKGROUND = new CoroutineDispatchers(kotlinx.coroutines.Dispatchers.getIO());

    private CoroutineDispatchers(kotlinx.coroutines.CoroutineDispatcher dispatcher) { super(dispatcher); }
}

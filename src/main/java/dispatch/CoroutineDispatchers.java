package dispatch;

/** kotlinx.coroutines.Dispatchers: IO is the pool for blocking work. */
public class CoroutineDispatchers extends CoroutineContext {
    public static final CoroutineDispatchers IO = new CoroutineDispatchers(kotlinx.coroutines.Dispatchers.getIO());

    protected CoroutineDispatchers(kotlinx.coroutines.CoroutineDispatcher dispatcher) { super(dispatcher); }
}

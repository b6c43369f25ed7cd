package di;

/** kotlinx.coroutines.Dispatchers.IO (DefaultIoScheduler): see dispatch.CoroutineDispatchers. */
public final class d_2 extends dispatch.CoroutineDispatchers {
    public static final d_2 B = new d_2(kotlinx.coroutines.Dispatchers.getIO());

    private d_2(kotlinx.coroutines.CoroutineDispatcher dispatcher) { super(dispatcher); }
}

package dispatch;

/** A kotlin.coroutines.CoroutineContext as the app's files hold it (coroutines.DispatcherSet, dispatchers). */
public class CoroutineContext {
    public final kotlin.coroutines.CoroutineContext context;

    public CoroutineContext(kotlin.coroutines.CoroutineContext context) { this.context = context; }
}

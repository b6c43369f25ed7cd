package coroutines;

/** kotlinx.coroutines.GlobalScope: see AppScope. */
public final class CoroutineScopes extends AppScope { public static final kotlinx.coroutines.CoroutineScope GLOBAL = instance; }

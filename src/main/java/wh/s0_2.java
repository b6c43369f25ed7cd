package wh;

/** kotlinx.coroutines.GlobalScope: see coroutines.AppScope. */
public final class s0_2 extends coroutines.AppScope { public static final kotlinx.coroutines.CoroutineScope z = instance; }

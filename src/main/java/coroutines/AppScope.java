package coroutines;

import kotlinx.coroutines.CoroutineScope;

/** kotlinx.coroutines.GlobalScope: a scope bound to no lifecycle (coroutines.CoroutineScopes, wh.s0_2 too). */
public class AppScope {
    public static final CoroutineScope instance = kotlinx.coroutines.GlobalScope.INSTANCE;
}

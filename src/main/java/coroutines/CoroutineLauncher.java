/*
 * Starts a coroutine with kotlinx's launch and fills in defaults: a null context becomes
 * EmptyCoroutineContext and a null start becomes DEFAULT. The block may be a Function2, or a
 * TwoArgFunction that is adapted into one.
 */
package coroutines;

import app.functions.TwoArgFunction;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** kotlinx.coroutines BuildersKt.launch; a null start is the default start. */
public class CoroutineLauncher {
    public static Job launch(CoroutineScope scope, kotlin.coroutines.CoroutineContext context, CoroutineStart start, Object block, int defaults) {
        // A block of neither type is cast only when the coroutine first calls the lambda, so the
        // ClassCastException is raised inside the coroutine.
        Function2 body = block instanceof Function2 ? (Function2) block : (s, c) -> ((TwoArgFunction) block).invoke(s, c);
        return BuildersKt.launch(scope, context == null ? kotlin.coroutines.EmptyCoroutineContext.INSTANCE : context,
                start == null ? CoroutineStart.DEFAULT : start, body);
    }
}

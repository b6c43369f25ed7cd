package wh;

/** kotlinx.coroutines BuildersKt.launch: see coroutines.CoroutineLauncher. */
public final class w_2 extends coroutines.CoroutineLauncher {
    public static kotlinx.coroutines.Job u(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context, kotlinx.coroutines.CoroutineStart start, Object block, int defaults) {
        return launch(scope, context, start, block, defaults);
    }
}

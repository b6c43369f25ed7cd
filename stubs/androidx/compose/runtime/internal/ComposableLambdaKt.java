// Stand-in for Jetpack Compose's rememberComposableLambda.
package androidx.compose.runtime.internal;

/**
 * Any remembered value that is not a lambda is replaced here; Compose casts it instead.
 */
public final class ComposableLambdaKt {
    public static ComposableLambdaImpl rememberComposableLambda(int key, Object block, androidx.compose.runtime.Composer composer) {
        androidx.compose.runtime.ComposerImpl c = (androidx.compose.runtime.ComposerImpl) composer;
        Object v = c.rememberedValue();
        if (v instanceof ComposableLambdaImpl) {
            ((ComposableLambdaImpl) v).block = block;
            return (ComposableLambdaImpl) v;
        }
        ComposableLambdaImpl lambda = new ComposableLambdaImpl(key, true, block);
        c.updateRememberedValue(lambda);
        return lambda;
    }
}

// Stand-in for Jetpack Compose's rememberComposableLambda under another name: see androidx.compose.runtime.internal.ComposableLambdaKt.
package composables;

public final class ComposableBlocks {
    public static androidx.compose.runtime.internal.ComposableLambdaImpl remember(int key, Object block, androidx.compose.runtime.Composer composer) { return androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(key, block, composer); }
}

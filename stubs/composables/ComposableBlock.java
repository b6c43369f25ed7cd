// Stand-in for Jetpack Compose's ComposableLambdaImpl under another name: see androidx.compose.runtime.internal.ComposableLambdaImpl.
package composables;

public class ComposableBlock extends androidx.compose.runtime.internal.ComposableLambdaImpl {
    public ComposableBlock(int key, boolean tracked, Object block) { super(key, tracked, block); }
}

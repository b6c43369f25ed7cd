// Stand-in for Jetpack Compose's ComposableLambdaImpl under another name: see x0.e_2.
package composables;

public class ComposableBlock extends x0.e_2 {
    public ComposableBlock(int key, boolean tracked, Object block) { super(key, tracked, block); }
}

// Stand-in for Jetpack Compose's rememberComposableLambda under another name: see x0.j.
package composables;

public final class ComposableBlocks {
    public static x0.e_2 remember(int key, Object block, p0.l_2 composer) { return x0.j.d(key, block, composer); }
}

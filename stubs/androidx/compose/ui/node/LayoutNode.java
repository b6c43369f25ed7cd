// Stand-in for Jetpack Compose's LayoutNode: a node knows whether it is attached and its depth.
package androidx.compose.ui.node;

public class LayoutNode {
    public int depth;
    public boolean attached;

    public boolean isAttached() { return attached; }
}

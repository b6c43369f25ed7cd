// Stand-in for Jetpack Compose's layout node (renamed app.layout.LayoutNode): a node knows whether it is attached and its depth.
package app.layout;

public class LayoutNode {
    public int depth;
    public boolean attached;

    public boolean isAttached() { return attached; }
}

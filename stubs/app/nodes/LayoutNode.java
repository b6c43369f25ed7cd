// Stand-in for Jetpack Compose's LayoutNode (renamed app.nodes.LayoutNode): refresh = request a new layout.
package app.nodes;

public interface LayoutNode {
    void refresh();
}

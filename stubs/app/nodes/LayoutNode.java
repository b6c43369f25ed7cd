// Stand-in for Jetpack Compose's LayoutNode: refresh = request a new layout.
package app.nodes;

public interface LayoutNode {
    void refresh();
}

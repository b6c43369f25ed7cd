// Stand-in for Jetpack Compose's NodeCoordinator: layoutNode = its layout node.
package androidx.compose.ui.node;

public class NodeCoordinator {
    public LayoutNode layoutNode;
}

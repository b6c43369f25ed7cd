// Stand-in for Jetpack Compose's DepthSortedSet (renamed app.layout.DepthSortedNodes): layout nodes kept in depth order.
package app.layout;

import androidx.compose.ui.node.LayoutNode;
import java.util.Comparator;
import java.util.TreeSet;

public final class DepthSortedNodes extends TreeSet<LayoutNode> {
    public DepthSortedNodes(Comparator<LayoutNode> order) { super(order); }
}

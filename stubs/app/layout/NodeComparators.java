// Stand-in for Jetpack Compose's node ordering: by depth, then identity.
package app.layout;

import androidx.compose.ui.node.LayoutNode;
import java.util.Comparator;

public final class NodeComparators {
    public static final Comparator<LayoutNode> DEPTH = (a, b) -> a.depth != b.depth ? Integer.compare(a.depth, b.depth) : Integer.compare(System.identityHashCode(a), System.identityHashCode(b));
}

// Stand-in for Jetpack Compose's DepthSortedSet: layout nodes kept in depth order.
package androidx.compose.ui.node;

import java.util.Comparator;
import java.util.TreeSet;

public final class DepthSortedSet extends TreeSet<LayoutNode> {
    /**
     * Adding an unattached node succeeds here, while Compose's add fails its attached check.
     */
    public DepthSortedSet(Comparator<LayoutNode> order) { super(order); }
}

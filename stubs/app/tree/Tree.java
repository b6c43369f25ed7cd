// Stand-in for Jetpack Compose UI's owner tree: controller.root and its
// child are flagged for update.
package app.tree;

public class Tree {
    public final Controller controller = new Controller();

    public static final class Controller {
        public final Node root = new Node();
        public Node child;
    }

    public static final class Node {
        public boolean needsUpdate, flagged;
    }
}

package nodes;

import arrays.ObjectList;

/** Stands in for Compose ui's Owner (AndroidComposeView): only the pending end-of-apply actions list. */
public class LayoutOwner {
    public ObjectList pendingActions;
}

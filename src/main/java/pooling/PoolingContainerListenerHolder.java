/*
 * A raw list of pooling-container listeners, initially empty, kept for one view.
 */
package pooling;

import java.util.ArrayList;

/** customview-poolingcontainer's listener holder (package-private there): the listeners a view keeps as a tag. */
public final class PoolingContainerListenerHolder {
    public final ArrayList holders = new ArrayList();
}

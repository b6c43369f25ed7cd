/*
 * Holds one PooledView in a final field that is fixed at construction.
 */
package widgets;

/** The pooling-container listener of a pooled view. */
public class PooledViewHolder {
    public final PooledView view;

    public PooledViewHolder(PooledView view) { this.view = view; }
}

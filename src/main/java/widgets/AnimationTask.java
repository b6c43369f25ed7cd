/*
 * A single-method handle; PooledView keeps one in pendingAnimation so it can be cancelled.
 */
package widgets;

/** A pending animation of a pooled view, cancelled when the view returns to the pool. */
public interface AnimationTask {
    void cancel();
}

/*
 * A mutable holder; initialize receives the ref itself and its current value.
 */
package app.lazy;

/** A lazily made value and the initializer that finishes it. */
public final class LazyRef {
    public Initializer initializer;
    public Object value;

    public interface Initializer {
        Object initialize(LazyRef ref, Object value);
    }
}

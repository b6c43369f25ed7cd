/*
 * Immutable holder of a single int value, set once at construction.
 */
package runtime;

/** The marker passed to TaskDispatcher(Context, DispatcherConfig) by AppUtil; it holds its one int. */
public final class DispatcherConfig {
    public final int value;

    public DispatcherConfig(int value) { this.value = value; }
}

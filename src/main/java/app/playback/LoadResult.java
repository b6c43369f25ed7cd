/*
 * Immutable holder of one value of any type, set once in the constructor.
 */
package app.playback;

/** A finished load and its value. */
public final class LoadResult {
    public final Object value;

    public LoadResult(Object value) {
        this.value = value;
    }
}

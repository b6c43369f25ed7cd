/*
 * Immutable wrapper around one value, set once in the constructor.
 */
package app.results;

/** kotlin.Result holding a value. */
public final class ResultHolder {
    public final Object value;

    public ResultHolder(Object value) { this.value = value; }
}

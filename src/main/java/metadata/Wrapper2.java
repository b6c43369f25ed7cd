/*
 * Holds one final reference, typed as Object, as a result value.
 */
package metadata;

/** Wraps a prepared period's track groups as the retriever's result. */
public class Wrapper2 {
    public final Object value;

    public Wrapper2(Object value) {
        this.value = value;
    }
}

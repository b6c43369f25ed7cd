/*
 * b is final, so the value is set once, when the object is made.
 */
package b7;

/** A media3 value with a time b in microseconds (C.TIME_UNSET when unknown). */
public final class a_2 {
    public final long b;

    public a_2(long b) {
        this.b = b;
    }
}

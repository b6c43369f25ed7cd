/*
 * Holds the duration's raw long encoding, unchanged, as an object.
 */
package qh;

/** kotlin.time.Duration (an inline class, a long in Java) as an object. */
public final class BoxedDuration {
    public final long rawValue;

    public BoxedDuration(long rawValue) { this.rawValue = rawValue; }

}

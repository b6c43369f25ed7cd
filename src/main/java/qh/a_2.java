package qh;

/** kotlin.time.Duration (an inline class, a long in Java) as an object. */
public final class a_2 {
    public final long rawValue;

    public a_2(long rawValue) { this.rawValue = rawValue; }

}

package rg;

/** kotlin.Pair (final there) with its obfuscated fields z (first) and A (second). */
public final class h_2 {
    public final Object z;
    public final Object A;

    public h_2(Object first, Object second) { z = first; A = second; }

    public h_2(kotlin.Pair<?, ?> pair) { this(pair.getFirst(), pair.getSecond()); }


    @Override public String toString() { return "(" + z + ", " + A + ")"; }
}

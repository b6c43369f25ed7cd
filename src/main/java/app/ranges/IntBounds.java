package app.ranges;

/** kotlin.ranges.IntRange: first..last, both included. */
public final class IntBounds {
    public final int first;
    public final int last;

    public IntBounds(int first, int last) { this.first = first; this.last = last; }
}

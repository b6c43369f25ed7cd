// Stand-in for Jetpack Compose's interval list: the interval holding an index.
package app.lazy;

public interface IntervalLookup {
    Interval get(int index);
}

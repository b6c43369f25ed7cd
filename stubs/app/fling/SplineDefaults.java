// Stand-in for Jetpack Compose's fling spline inflection point.
package app.fling;

public final class SplineDefaults {
    public static final float INFLECTION = 0.35f;
}

// Stand-in for Jetpack Compose's fling spline inflection point (renamed app.fling.SplineDefaults).
package app.fling;

public final class SplineDefaults {
    public static final float INFLECTION = 0.35f;
}

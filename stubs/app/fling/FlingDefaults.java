// Stand-in for Jetpack Compose's fling friction (renamed app.fling.FlingDefaults).
package app.fling;

public final class FlingDefaults {
    public static final float FRICTION = fling.FlingConstants.friction;
}

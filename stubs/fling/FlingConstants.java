// Stand-in for Jetpack Compose's fling constants: the platform scroll
// friction and the deceleration rate ln(0.78)/ln(0.9), split as rate / (rate - 1).
package fling;

public final class FlingConstants {
    public static final float friction = 0.015f;
    public static final double decelerationNumerator = Math.log(0.78) / Math.log(0.9);
    public static final double decelerationDenominator = decelerationNumerator - 1.0;
}

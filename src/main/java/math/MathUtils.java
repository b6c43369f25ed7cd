package math;

/** kotlin.math roundToInt: see app.math.Rounding. */
public final class MathUtils extends app.math.Rounding {
    public static int signedRound(float value) { return roundToInt(value); }
}

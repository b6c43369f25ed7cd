package app.math;

/** kotlin.math roundToInt (math.MathUtils too). */
public class Rounding {
    public static int roundToInt(float value) { return kotlin.math.MathKt.roundToInt(value); }

    public static int roundToInt(double value) { return kotlin.math.MathKt.roundToInt(value); }
}

package app.gradient;

/** androidx.core's styleable arrays of a gradient colour and its items. */
public final class GradientAttrs {
    public static final int[] gradient = androidx.core.R.styleable.GradientColor;
    public static final int[] gradientItem = androidx.core.R.styleable.GradientColorItem;
}

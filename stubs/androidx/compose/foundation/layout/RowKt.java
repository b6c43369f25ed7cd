// Stand-in for Jetpack Compose's rowMeasurePolicy: the default row policy.
package androidx.compose.foundation.layout;

public final class RowKt {
    static final RowMeasurePolicy DefaultRowMeasurePolicy = new RowMeasurePolicy();

    public static RowMeasurePolicy rowMeasurePolicy(androidx.compose.runtime.Composer composer) { return DefaultRowMeasurePolicy; }
}

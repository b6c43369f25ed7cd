// Stand-in for Jetpack Compose's default column measure policy.
package androidx.compose.foundation.layout;

public final class ColumnKt {
    public static final ColumnMeasurePolicy DefaultColumnMeasurePolicy = new ColumnMeasurePolicy();
}

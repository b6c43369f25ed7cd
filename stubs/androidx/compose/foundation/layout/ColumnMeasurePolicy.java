// Stand-in for Jetpack Compose's ColumnMeasurePolicy: the node lays out vertically.
package androidx.compose.foundation.layout;

public final class ColumnMeasurePolicy {}

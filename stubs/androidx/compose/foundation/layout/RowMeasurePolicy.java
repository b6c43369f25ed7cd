// Stand-in for Jetpack Compose's RowMeasurePolicy: the node lays out horizontally.
package androidx.compose.foundation.layout;

public final class RowMeasurePolicy {}

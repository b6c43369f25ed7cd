// Stand-in for Jetpack Compose's ColumnMeasurePolicy (renamed c0.g_2): the node lays out vertically.
package c0;

public final class g_2 {}

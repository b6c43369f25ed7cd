// Stand-in for Jetpack Compose's RowMeasurePolicy (renamed c0.s_2): the node lays out horizontally.
package c0;

public final class s_2 {
    static final s_2 a = new s_2();
}

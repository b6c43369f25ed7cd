// Stand-in for Jetpack Compose's Placeable.PlacementScope (renamed w1.a0_2); a = the scope's
// bookkeeping before placing, which the stand-in renderer (it places views itself) does not need.
package w1;

public class a0_2 {
    public static void a(a0_2 scope, b0_2 placeable) {}
}

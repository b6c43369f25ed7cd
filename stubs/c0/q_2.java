// Stand-in for Jetpack Compose's rowMeasurePolicy (renamed c0.q_2.a): the default row policy.
package c0;

public final class q_2 {
    public static s_2 a(androidx.compose.runtime.Composer composer) { return s_2.a; }
}

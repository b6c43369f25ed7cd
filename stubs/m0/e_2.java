// Stand-in for Jetpack Compose Material's LocalContentColor (renamed m0.e_2.a), Black by default.
package m0;

public final class e_2 {
    public static final androidx.compose.runtime.ProvidableCompositionLocal a = new androidx.compose.runtime.ProvidableCompositionLocal(new j1.k(j1.k.b));
}

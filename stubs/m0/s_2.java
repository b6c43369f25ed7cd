// Stand-in for Jetpack Compose Material's LocalTypography (renamed m0.s_2.a).
package m0;

public final class s_2 {
    public static final androidx.compose.runtime.ProvidableCompositionLocal a = new androidx.compose.runtime.ProvidableCompositionLocal(new r(new i2.e0_2(14f)));
}

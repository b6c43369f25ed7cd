// Stand-in for Jetpack Compose Material's LocalTypography (renamed m0.s_2.a).
package m0;

public final class s_2 {
    public static final p0.x_2 a = new p0.x_2(new r(new i2.e0_2(14f)));
}

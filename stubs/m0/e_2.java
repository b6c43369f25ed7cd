// Stand-in for Jetpack Compose Material's LocalContentColor (renamed m0.e_2.a), Black by default.
package m0;

public final class e_2 {
    public static final p0.x_2 a = new p0.x_2(new j1.k(j1.k.b));
}

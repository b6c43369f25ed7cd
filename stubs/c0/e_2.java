// Stand-in for Jetpack Compose's default column measure policy (renamed c0.e_2.a).
package c0;

public final class e_2 {
    public static final g_2 a = new g_2();
}

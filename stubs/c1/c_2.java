// Stand-in for Jetpack Compose's Alignment constants (renamed c1.c_2): A = Start, the only one used.
package c1;

public final class c_2 {
    public static final d_2 A = new d_2();
}

// Stand-in for Jetpack Compose's Arrangement constants (renamed c0.d_2): a = Start, b = Top (the views' own).
package c0;

public final class d_2 {
    public static final a_2 a = new a_2();
    public static final a_2 b = new a_2();
}

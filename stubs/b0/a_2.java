// Stand-in for Jetpack Compose's precondition helper (renamed b0.a_2.a): throws IllegalArgumentException.
package b0;

public final class a_2 {
    public static void a(String message) { throw new IllegalArgumentException(message); }
}

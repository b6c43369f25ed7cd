// Stand-in for Jetpack Compose's materializeModifier (renamed c1.o_2.a): the modifier as given.
package c1;

public final class o_2 {
    public static m_2 a(androidx.compose.runtime.Composer composer, m_2 modifier) { return modifier; }
}

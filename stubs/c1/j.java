// Stand-in for Jetpack Compose's Modifier companion (renamed c1.j.a): the empty modifier.
package c1;

public final class j {
    public static final m_2 a = v -> {};
}

// Stand-in for Jetpack Compose's GenericFontFamily (renamed l2.m_2): a = the family name ("serif"...).
package l2;

public final class m_2 extends q_2 {
    public final String a;

    public m_2(String name) { a = name; }
}

// Stand-in for Jetpack Compose's DefaultFontFamily (renamed l2.b_2).
package l2;

public final class b_2 extends q_2 {}

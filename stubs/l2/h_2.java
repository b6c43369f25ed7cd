// Stand-in for Jetpack Compose's FontListFontFamilyTypefaceAdapter (renamed l2.h_2).
package l2;

public final class h_2 {}

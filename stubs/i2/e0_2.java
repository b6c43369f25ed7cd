// Stand-in for Jetpack Compose's TextStyle (renamed i2.e0_2): a = font size in sp.
package i2;

public final class e0_2 {
    public final float a;

    public e0_2(float fontSizeSp) { a = fontSizeSp; }
}

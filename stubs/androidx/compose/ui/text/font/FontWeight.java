// Stand-in for Jetpack Compose's FontWeight.
package androidx.compose.ui.text.font;

public final class FontWeight {
    public static final FontWeight Bold = new FontWeight(700);
    public final int weight;

    public FontWeight(int weight) { this.weight = weight; }
}

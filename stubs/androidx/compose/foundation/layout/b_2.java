// Stand-in for Jetpack Compose's FillElement companion (renamed b_2.a = fillMaxWidth).
package androidx.compose.foundation.layout;

public final class b_2 {
    public static final FillElement a = new FillElement();
}

// Stand-in for Jetpack Compose's TypefaceRequest.
package androidx.compose.ui.text.font;

public final class TypefaceRequest {
    public final FontFamily fontFamily;
    public final FontWeight fontWeight;
    public final int fontStyle;

    /**
     * Lacks Compose's fontSynthesis field.
     */
    public TypefaceRequest(FontFamily family, FontWeight weight, int style) {
        fontFamily = family;
        fontWeight = weight;
        fontStyle = style;
    }
}

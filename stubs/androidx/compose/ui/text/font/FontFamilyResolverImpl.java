// Stand-in for Jetpack Compose's FontFamilyResolverImpl.
package androidx.compose.ui.text.font;

public final class FontFamilyResolverImpl {
    public final FontListFontFamilyTypefaceAdapter fontListFontFamilyTypefaceAdapter = new FontListFontFamilyTypefaceAdapter();
    public final PlatformFontFamilyTypefaceAdapter platformFamilyTypefaceAdapter = new PlatformFontFamilyTypefaceAdapter();

    public static final class PlatformFontFamilyTypefaceAdapter {
        public final PlatformTypefaces platformTypefaceResolver = new PlatformTypefaces();
    }
}

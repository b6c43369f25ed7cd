// Stand-in for Jetpack Compose Material's LocalTypography.
package androidx.compose.material3;

/**
 * Default carries only bodyMedium here.
 */
public final class TypographyKt {
    public static final androidx.compose.runtime.ProvidableCompositionLocal LocalTypography = new androidx.compose.runtime.ProvidableCompositionLocal(new Typography(new androidx.compose.ui.text.TextStyle(14f)));
}

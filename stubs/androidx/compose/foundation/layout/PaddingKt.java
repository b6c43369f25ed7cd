// Stand-in for Jetpack Compose's Modifier.padding(all): modifier, then padding in dp.
package androidx.compose.foundation.layout;

public final class PaddingKt {
    public static androidx.compose.ui.Modifier padding(androidx.compose.ui.Modifier modifier, float dp) {
        return modifier.then(v -> {
            // Negative dp is accepted here; Compose's padding throws.
            int px = Math.round(dp * v.getResources().getDisplayMetrics().density);
            v.setPadding(v.getPaddingLeft() + px, v.getPaddingTop() + px, v.getPaddingRight() + px, v.getPaddingBottom() + px);
        });
    }
}

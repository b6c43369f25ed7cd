// Stand-in for Jetpack Compose's Modifier.padding(all) (renamed a_2.a): modifier, then padding in dp.
package androidx.compose.foundation.layout;

public final class a_2 {
    public static c1.m_2 a(c1.m_2 modifier, float dp) {
        return modifier.then(v -> {
            int px = Math.round(dp * v.getResources().getDisplayMetrics().density);
            v.setPadding(v.getPaddingLeft() + px, v.getPaddingTop() + px, v.getPaddingRight() + px, v.getPaddingBottom() + px);
        });
    }
}

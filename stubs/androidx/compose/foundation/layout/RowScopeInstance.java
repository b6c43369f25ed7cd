// Stand-in for Jetpack Compose's RowScope weight(1f): an equal share of the
// row's width.
package androidx.compose.foundation.layout;

import android.widget.LinearLayout;

public final class RowScopeInstance {
    public static androidx.compose.ui.Modifier weight() {
        return v -> {
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) v.getLayoutParams();
            lp.width = 0;
            // Weight fixed at 1; Compose's weight takes it.
            lp.weight = 1f;
            v.setLayoutParams(lp);
        };
    }
}

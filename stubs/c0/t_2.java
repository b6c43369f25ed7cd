// Stand-in for Jetpack Compose's RowScope weight(1f) (renamed c0.t_2.a): an equal share of the
// row's width.
package c0;

import android.widget.LinearLayout;

public final class t_2 {
    public static c1.m_2 a() {
        return v -> {
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) v.getLayoutParams();
            lp.width = 0;
            lp.weight = 1f;
            v.setLayoutParams(lp);
        };
    }
}

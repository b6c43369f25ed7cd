// Stand-in for Jetpack Compose's ComposeUiNode companion (renamed y1.d_2): b = constructor (a
// LinearLayout), c = set modifier, d = set composition locals, e = set measure policy (row or
// column orientation), f = set composite key hash. Locals and key hashes do not change the views.
package y1;

import android.widget.LinearLayout;

public final class d_2 {
    public static final t_2 b = LinearLayout::new;
    public static final c_2 c = (node, value) -> ((c1.m_2) value).apply(node);
    public static final c_2 d = (node, value) -> {};
    public static final c_2 e = (node, value) -> ((LinearLayout) node).setOrientation(
            value instanceof c0.g_2 ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
    public static final c_2 f = (node, value) -> {};
}

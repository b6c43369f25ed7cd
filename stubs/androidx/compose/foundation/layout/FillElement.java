// Stand-in for Jetpack Compose's FillElement (fillMaxWidth): the view takes its parent's width.
package androidx.compose.foundation.layout;

import android.view.View;
import android.view.ViewGroup;

public final class FillElement implements c1.m_2 {
    @Override
    public void apply(View v) {
        ViewGroup.LayoutParams lp = v.getLayoutParams();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        v.setLayoutParams(lp);
    }
}

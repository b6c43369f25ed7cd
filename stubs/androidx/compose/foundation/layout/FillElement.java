// Stand-in for Jetpack Compose's FillElement (fillMaxWidth): the view takes its parent's width.
package androidx.compose.foundation.layout;

import android.view.View;
import android.view.ViewGroup;

public final class FillElement implements androidx.compose.ui.Modifier {
    @Override
    public void apply(View v) {
        ViewGroup.LayoutParams lp = v.getLayoutParams();
        // Always full width; Compose's FillElement also takes a fraction.
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        v.setLayoutParams(lp);
    }
}

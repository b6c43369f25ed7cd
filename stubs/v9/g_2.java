// Stand-in for Jetpack Compose Material's HorizontalDivider (renamed v9.g_2.a): a full-width line,
// thickness in dp (default 1), colour packed as in j1.k (default Material's outline grey).
package v9;

import android.view.View;
import android.view.ViewGroup;

public final class g_2 {
    public static void a(c1.m_2 modifier, float thickness, long color, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.ComposerImpl c = (androidx.compose.runtime.ComposerImpl) composer;
        View line = new View(c.parent().getContext());
        line.setBackgroundColor(color == 0 ? 0xFFCAC4D0 : j1.k.argb(color));
        c.emit(line, null);
        ViewGroup.LayoutParams lp = line.getLayoutParams();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = Math.max(1, Math.round((thickness > 0 ? thickness : 1f) * line.getResources().getDisplayMetrics().density));
        line.setLayoutParams(lp);
        if (modifier != null) modifier.apply(line);
    }
}

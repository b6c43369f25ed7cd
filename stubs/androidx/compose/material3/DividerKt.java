// Stand-in for Jetpack Compose Material's HorizontalDivider: a full-width line,
// thickness in dp (default 1), colour packed as in Color (default Material's outline grey).
package androidx.compose.material3;

import android.view.View;
import android.view.ViewGroup;

public final class DividerKt {
    public static void HorizontalDivider(androidx.compose.ui.Modifier modifier, float thickness, long color, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.ComposerImpl c = (androidx.compose.runtime.ComposerImpl) composer;
        View line = new View(c.parent().getContext());
        // A colour of 0 takes a fixed grey in this stub, while Compose's default reads the divider
        // colour from the current MaterialTheme.
        line.setBackgroundColor(color == 0 ? 0xFFCAC4D0 : androidx.compose.ui.graphics.Color.toArgb(color));
        c.emit(line, null);
        ViewGroup.LayoutParams lp = line.getLayoutParams();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = Math.max(1, Math.round((thickness > 0 ? thickness : 1f) * line.getResources().getDisplayMetrics().density));
        line.setLayoutParams(lp);
        if (modifier != null) modifier.apply(line);
    }
}
